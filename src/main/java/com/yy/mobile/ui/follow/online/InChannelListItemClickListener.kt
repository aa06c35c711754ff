/*
 * Callbacks for row taps: jump to a channel, or open a user.
 */
package com.yy.mobile.ui.follow.online

interface InChannelListItemClickListener {
    fun onClickToChannel(topSid: Long, subSid: Long)
    fun onClickItem(uid: Long)
}

/*
 * Three callbacks, each given the tapped online-player data item, for the user, channel and
 * voice-URL click actions.
 */
package com.yy.mobile.ui.home.square.onlineplay

import com.yy.lorranex.common.proto.YypUser

interface ItemClickListener {
    fun navToUserClick(item: YypUser.OnLinePlayerDataItem)
    fun navToChannelClick(item: YypUser.OnLinePlayerDataItem)
    fun playVoiceUrlClick(item: YypUser.OnLinePlayerDataItem)
}

/*
 * Callbacks that a notification message list raises when a message or its user is tapped.
 */
package com.yy.mobile.ui.home.moment.notify

import com.yy.spf.proto.SpfAsyncdynamic

interface NotifyListClickListener {

    fun onNotifyMsgItemClicked(uid: Long, dynamicId: Long, startInput: Boolean, replyInfo: CommentReplyInfo?, type: Int, notifyMsg: SpfAsyncdynamic.NotifyMsg)

    fun onUserClicked(uid: Long)
}

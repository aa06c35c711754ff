/*
 * Declares the operations a chat list view offers: set up inside a root, take items, refresh rows,
 * scroll to a message or to the bottom, and release.
 */
package com.yy.mobile.ui.sydedex.chat

import android.view.ViewGroup

import com.yy.mobile.list.BaseListItem
import com.garvato.business.channel.chat.message.ChannelAtMessage
import com.garvato.business.user.UserInfo

interface IShowChatView {
    fun getCount(): Int

    fun init(viewRoot: ViewGroup)

    fun notifyDataSetChanged()

    fun release()

    fun scrollTo(msg: ChannelAtMessage)

    fun scrollToBottom(slowScroll: Boolean)

    fun setData(items: List<BaseListItem>, globalRefresh: Boolean)

    fun notifyDataSetChanged(userInfo: UserInfo)
}

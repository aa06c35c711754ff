package com.yy.mobile.ui.sydedex.widget.channeinnerchat

import com.garvato.business.im.MyMessageInfo

/** A private chat with one person in the room's side list; info is that chat's last message. */
class ItemTypeChat(val info: MyMessageInfo) : ItemTypeEmpty() {
    override fun getItemType(): Int = 100
}

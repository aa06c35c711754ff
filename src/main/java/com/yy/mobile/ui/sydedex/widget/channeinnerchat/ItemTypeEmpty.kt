package com.yy.mobile.ui.sydedex.widget.channeinnerchat

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the room's private-chat side list. Subclasses give the row kind (ItemTypeChat 100,
 * ItemTypeDiversion 6, ItemTypeGiftRecord 7). ChannelInnerChatDialog sorts the rows by these two
 * fields: rows with unread gift messages first, then the newest send time (reserve) first.
 */
open class ItemTypeEmpty : MultiItemEntity {
    /** The row's last send time. */
    var reserve: Long = 0L

    /** How many gift messages of this row are unread. */
    var unReadGiftMsgCount: Int = 0

    override fun getItemType(): Int = 0
}

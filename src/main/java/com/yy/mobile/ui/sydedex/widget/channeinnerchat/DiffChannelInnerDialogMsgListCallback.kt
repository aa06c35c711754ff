package com.yy.mobile.ui.sydedex.widget.channeinnerchat

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Diff of the private-chat side list: function rows match by kind, chat rows by the person's uid;
 * a chat row changed when its last message, time, unread or gift count did.
 */
class DiffChannelInnerDialogMsgListCallback(newList: List<MultiItemEntity>) :
    BaseQuickDiffCallback<MultiItemEntity>(newList) {

    override fun areItemsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity): Boolean {
        if (oldItem.itemType != newItem.itemType) {
            return false
        }
        if (oldItem is ItemTypeChat && newItem is ItemTypeChat) {
            return oldItem.info.senderUid == newItem.info.senderUid
        }
        return true
    }

    override fun areContentsTheSame(oldItem: MultiItemEntity, newItem: MultiItemEntity): Boolean {
        if (oldItem is ItemTypeChat && newItem is ItemTypeChat) {
            return oldItem.reserve == newItem.reserve &&
                oldItem.unReadGiftMsgCount == newItem.unReadGiftMsgCount &&
                oldItem.info.unReadCount == newItem.info.unReadCount &&
                oldItem.info.msgText == newItem.info.msgText &&
                oldItem.info.senderName == newItem.info.senderName &&
                oldItem.info.senderPhotoUrl == newItem.info.senderPhotoUrl
        }
        return true
    }

    override fun getChangePayload(oldItem: MultiItemEntity, newItem: MultiItemEntity): Any? = null
}

/*
 * Tells the list diff whether two message entries are the same row and whether that row's content
 * changed. Rows match on item type. Private-chat rows (ImType) must also share a non-null itemData
 * id, while other types match on type alone. Content is compared field by field only for
 * private-chat rows, so any other type reports a change on every diff and is rebound each time.
 */
package com.yy.mobile.ui.im.item.adapter

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

class DiffMsgListCallback(newList: List<MsgListEntity>) : BaseQuickDiffCallback<MsgListEntity>(newList) {
    override fun areItemsTheSame(oldItem: MsgListEntity, newItem: MsgListEntity): Boolean {
        // Example: two ImType rows with ids 5 and 5 are the same item, and ids 5 and 6 are not. An
        // ImType row and an ImNotifyTip row never match.
        return if (isSameItemType(oldItem, newItem)) {
            if (isImType(oldItem)) {
                isImSameUserId(oldItem, newItem)
            } else
                true
        } else {
            false
        }
    }

    private fun isImType(item: MsgListEntity): Boolean {
        return item.itemType == ImType
    }

    private fun isSameItemType(item: MsgListEntity, newItem: MsgListEntity): Boolean {
        return item.itemType == newItem.itemType
    }

    private fun isImSameUserId(item: MsgListEntity?, newItem: MsgListEntity): Boolean {
        // A null old item or a null old id returns false, so rows without an id never match, not
        // even each other.
        val id = item?.itemData?.id ?: return false
        return id == newItem.itemData?.id
    }

    override fun areContentsTheSame(oldItem: MsgListEntity, newItem: MsgListEntity): Boolean {
        return if (isImType(oldItem)) {
            val oldItemData = oldItem.itemData
            val newItemData = newItem.itemData
            // A private-chat row with null data on either side always counts as changed.
            if (oldItemData != null && newItemData != null) {
                oldItemData.senderUid == newItemData.senderUid
                        && oldItemData.senderName == newItemData.senderName
                        && oldItemData.msgText == newItemData.msgText
                        && oldItemData.reserve3 == newItemData.reserve3
                        && oldItemData.reserve2 == newItemData.reserve2
                        && oldItemData.reserve1 == newItemData.reserve1
                        && oldItemData.unReadCount == newItemData.unReadCount
                        && oldItemData.isSendMsg() == newItemData.isSendMsg()
                        && oldItemData.msgType == newItemData.msgType
                        && oldItemData.senderPhotoUrl == newItemData.senderPhotoUrl
                        && oldItemData.isInChannel == newItemData.isInChannel
                        && oldItemData.sendTime == newItemData.sendTime
                        && oldItemData.status == newItemData.status
                        && oldItemData.id == newItemData.id
            } else {
                false
            }
        } else {
            false
        }
    }

}

/*
 * Maps chat list items to row layouts by their numeric item type, and binds each row by handing it
 * to the item itself. The init block registers every type-to-layout pair up front. The multi-item
 * base adapter then inflates the layout for an item's type and calls convert. convert wraps the
 * row view in a ViewHolder and lets the BaseListItem fill it.
 */
package com.yy.mobile.ui.sydedex

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.list.BaseListItem
import com.yy.mobile.list.ViewHolder
import com.yy.mobile.util.log.MLog

internal class ChannelChatAdapterKt(data: List<BaseListItem>) :
    BaseMultiItemQuickAdapter<BaseListItem, BaseViewHolder>(data) {

    /**
     * Several types share one layout: 0, 4, 5 and 6 all use persistence_im_msg_item, and 17, 18
     * and 21 share item_amuse_cheering. What differs between them is left to each item's
     * updateHolder. Types 8, 12 and 15 are not registered here.
     */
    init {
        addItemType(0, R.layout.persistence_im_msg_item) //频道文本消息
        addItemType(1, R.layout.persistence_im_msg_gif_item) //gif更新消息类型
        addItemType(2, R.layout.persistence_im_msg_gift_item) //礼物更新消息类型
        addItemType(3, R.layout.persistence_im_msg_super_gift_selleffect_item) //超级礼物
        addItemType(4, R.layout.persistence_im_msg_item) //抽奖结果类型
        addItemType(5, R.layout.persistence_im_msg_item) //王者随机礼物类型
        addItemType(6, R.layout.persistence_im_msg_item)//王者随机奖礼物开奖结果
        addItemType(7, R.layout.persistence_im_msg_level_upgrade_item)
        addItemType(9, R.layout.persistence_im_msg_custom_gif_item) //自定义GIF消息类型
        addItemType(10, R.layout.persistence_im_msg_custom_gif_item)
        addItemType(11, R.layout.list_item_channel_broadcast_msg)
        addItemType(13, R.layout.channel_chat_lottery_finish_item)
        addItemType(14, R.layout.channel_chat_notice_item)
        addItemType(16, R.layout.item_channel_message_send_gift)
        addItemType(17, R.layout.item_amuse_cheering)
        addItemType(18, R.layout.item_amuse_cheering)
        addItemType(19, R.layout.persistence_im_msg_gif_item)
        addItemType(20, R.layout.layout_xdsh_result)
        addItemType(21, R.layout.item_amuse_cheering)
        addItemType(22, R.layout.item_channel_message_platform_diamond)
        addItemType(23, R.layout.layout_channel_recommend_item)
        addItemType(24, R.layout.channel_welcome_msg_item)
        addItemType(25, R.layout.list_item_valued_user_enter)
        addItemType(26, 2131493015)
        addItemType(27, R.layout.list_item_channel_rich_text_msg)
        addItemType(28, 2131493648)
    }

    override fun convert(helper: BaseViewHolder, item: BaseListItem?) {
        MLog.info(BaseQuickAdapter.TAG, "convert item >>> $item")
        // A null item leaves the row as inflated, with nothing bound.
        if (item != null) {
            try {
                // A new ViewHolder is built around the row view on every bind.
                val viewHolder = ViewHolder(helper.itemView)
                // The item draws itself into the row and receives its current adapter position.
                item.updateHolder(
                    viewHolder, helper.adapterPosition, -1
                )
            } catch (e: Exception) {
                // Any exception from binding is logged and swallowed, so one bad item does not
                // crash the whole list.
                MLog.error("ChannelChatAdapterKt", e)
            }
        }
    }
}

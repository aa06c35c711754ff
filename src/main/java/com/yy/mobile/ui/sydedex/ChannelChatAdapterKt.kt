package com.yy.mobile.ui.sydedex

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.list.BaseListItem
import com.yy.mobile.list.ViewHolder
import com.yy.mobile.util.log.MLog

internal class ChannelChatAdapterKt(data: List<BaseListItem>) :
    BaseMultiItemQuickAdapter<BaseListItem, BaseViewHolder>(data) {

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
        addItemType(11, 2131493645)
        addItemType(13, 2131493018)
        addItemType(14, 2131493023)
        addItemType(16, 2131493277)
        addItemType(17, 2131493259)
        addItemType(18, 2131493259)
        addItemType(19, R.layout.persistence_im_msg_gif_item)
        addItemType(20, 2131493641)
        addItemType(21, 2131493259)
        addItemType(22, 2131493276)
        addItemType(23, 2131493444)
        addItemType(24, 2131493026)
        addItemType(25, 2131493678)
        addItemType(26, 2131493015)
        addItemType(27, 2131493647)
        addItemType(28, 2131493648)
    }

    override fun convert(helper: BaseViewHolder, item: BaseListItem?) {
        MLog.info(BaseQuickAdapter.TAG, "convert item >>> $item")
        if (item != null) {
            try {
                val viewHolder = ViewHolder(helper.itemView)
                item.updateHolder(
                    viewHolder, helper.adapterPosition, -1
                )
            } catch (e: Exception) {
                MLog.error("ChannelChatAdapterKt", e)
            }
        }
    }
}

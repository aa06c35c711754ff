package com.yy.mobile.ui.sydedex.widget.channeinnerchat

import android.graphics.Color
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.duowan.sydedex.R

/**
 * The left-hand list of the room's private-chat dialog: the function rows (diversion 6, gift
 * record 7, say-hello 101) and one row per chat (ItemTypeChat 100) with the person's avatar, name,
 * last message and unread count. One row at a time is selected (highlighted); selecting redraws
 * only the old and the new row.
 */
class ChannelInnerChatAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    private var selectPos = -1

    init {
        listOf(TYPE_CHAT, TYPE_DIVERSION, TYPE_GIFT_RECORD, TYPE_SAY_HELLO).forEach {
            addItemType(it, R.layout.item_channel_inner_chat_user)
        }
    }

    /** Selects the row at position (an index outside the list clears the selection). */
    fun updateSelectPos(position: Int, payload: Any? = PAYLOAD_SELECT) {
        val old = selectPos
        selectPos = if (position in data.indices) position else -1
        if (old in data.indices && old != selectPos) {
            notifyItemChanged(old + headerLayoutCount, payload)
        }
        if (selectPos >= 0) {
            notifyItemChanged(selectPos + headerLayoutCount, payload)
        }
    }

    /** Selects the first row of itemType; for chat rows (100) the one with the person uid. */
    fun updateSelect(itemType: Int, uid: Long = 0L) {
        val index = data.indexOfFirst {
            it.itemType == itemType && (itemType != TYPE_CHAT || (it as? ItemTypeChat)?.info?.senderUid == uid)
        }
        if (index >= 0) {
            updateSelectPos(index)
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        bindSelect(helper)
        when (item.itemType) {
            TYPE_CHAT -> {
                val info = (item as ItemTypeChat).info
                helper.setText(R.id.tv_inner_chat_name, info.senderName ?: info.senderUid.toString())
                helper.setText(R.id.tv_inner_chat_msg, info.msgText ?: "")
                val unread = info.unReadCount
                helper.setText(R.id.tv_inner_chat_unread, if (unread > 99) "99+" else unread.toString())
                helper.setGone(R.id.tv_inner_chat_unread, unread > 0)
                helper.setGone(R.id.tv_inner_chat_gift, item.unReadGiftMsgCount > 0)
                val avatar = helper.getView<android.widget.ImageView>(R.id.iv_inner_chat_avatar)
                if (!info.senderPhotoUrl.isNullOrEmpty()) {
                    Glide.with(helper.itemView.context).load(info.senderPhotoUrl).into(avatar)
                } else {
                    avatar.setImageResource(R.drawable.icon_default_portrait_online)
                }
            }
            else -> {
                helper.setText(R.id.tv_inner_chat_name, when (item.itemType) {
                    TYPE_DIVERSION -> "分流消息"
                    TYPE_GIFT_RECORD -> "礼物记录"
                    else -> "打招呼"
                })
                helper.setText(R.id.tv_inner_chat_msg, "")
                helper.setGone(R.id.tv_inner_chat_unread, false)
                helper.setGone(R.id.tv_inner_chat_gift, false)
                helper.getView<android.widget.ImageView>(R.id.iv_inner_chat_avatar)
                    .setImageResource(R.drawable.icon_default_portrait_online)
            }
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: MultiItemEntity, payloads: List<Any>) {
        bindSelect(helper)
    }

    private fun bindSelect(helper: BaseViewHolder) {
        val selected = helper.adapterPosition - headerLayoutCount == selectPos
        helper.itemView.setBackgroundColor(if (selected) SELECTED_BG else Color.TRANSPARENT)
    }

    companion object {
        const val TYPE_CHAT = 100
        const val TYPE_DIVERSION = 6
        const val TYPE_GIFT_RECORD = 7
        const val TYPE_SAY_HELLO = 101
        private const val PAYLOAD_SELECT = "BG"
        private val SELECTED_BG = Color.parseColor("#1AFFFFFF")
    }
}

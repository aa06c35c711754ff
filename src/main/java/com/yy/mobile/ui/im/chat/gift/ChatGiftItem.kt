/*
 * Renders a one-to-one chat message that carries an ordinary gift, with separate left and right
 * layouts. createViewHolder replaces the base item's side contents with layout_gift_item and
 * layout_gift_item_right and wraps each in a GiftHolder; showMessage then fills whichever holder
 * it is given from MsgExtGiftModel. An empty gift gets a fixed local icon and fixed texts in
 * smaller type, while a real gift gets a rounded network icon, its name and its count. The item
 * handles clicks and long presses itself and forwards them to the listener.
 */
package com.yy.mobile.ui.im.chat.gift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.yy.mobile.list.ViewHolder
import com.yy.mobile.ui.im.chat.ChatMsgItem
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.business.im.ImMsgInfo
import com.garvato.business.im.model.MsgExtGiftModel

import tv.athena.util.common.SizeUtils

class ChatGiftItem(mContext: Context, msg: Im1v1MsgInfo?,
                   callback: ChatMsgItem.ChatMsgItemUpdateCallback<*>?, val listener: OnChatMsgClickListener<Im1v1MsgInfo>?)
    : ChatMsgItem<Im1v1MsgInfo>(mContext, msg, callback), View.OnClickListener, View.OnLongClickListener {

    override fun createViewHolder(parent: ViewGroup?): ViewHolder {
        val viewHolder = super.createViewHolder(parent)
        return if (viewHolder is ChatMsgItemHolder) {
            val leftHolder = viewHolder as ChatMsgItemHolder
            // The base content is cleared and the left red dot hidden before the gift layouts are
            // added.
            leftHolder.leftHolder.leftBuddy.removeAllViews()
            leftHolder.leftHolder.redot.visibility = View.GONE
            leftHolder.rightHolder.rightBuddy.removeAllViews()

            // The two sides inflate different layouts; because attachToRoot is true, each inflate
            // returns the buddy container, and GiftHolder finds its views beneath it.
            val left = LayoutInflater.from(context)
                    .inflate(R.layout.layout_gift_item, leftHolder.leftHolder.leftBuddy, true)
            val right = LayoutInflater.from(context)
                    .inflate(R.layout.layout_gift_item_right, leftHolder.rightHolder.rightBuddy, true)
            val leftGiftHolder = GiftHolder(left)
            leftGiftHolder.isLeft = true
            // update gets the base side holder before the lines below replace it on leftHolder.
            leftGiftHolder.update(leftHolder.leftHolder)
            val rightGiftHolder = GiftHolder(right)
            rightGiftHolder.isLeft = false
            rightGiftHolder.update(leftHolder.rightHolder)
            leftHolder.leftHolder = leftGiftHolder
            leftHolder.rightHolder = rightGiftHolder
            leftHolder
        } else {
            viewHolder
        }
    }

    override fun onClick(v: View?) {
        listener?.onClickMsg(null)
    }

    /**
     * Returning false leaves the long press unconsumed, so Android may still call onClick on
     * release.
     */
    override fun onLongClick(v: View?): Boolean {
        listener?.onLongClickMsg(msg)
        return false
    }

    override fun showMessage(holder: ChatHolder?, msgStr: String?, itemHolder: ChatMsgItemHolder?,
            imMsgInfo: ImMsgInfo<*>?, pos: Int) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", pos, imMsgInfo)
        if (holder == null || imMsgInfo !is Im1v1MsgInfo) return
        // Because && binds tighter than ||, this returns when both buddy views are null or when
        // the holder is not a GiftHolder; getting past it smart-casts holder.
        if (holder.leftBuddy == null && holder.rightBuddy == null || holder !is GiftHolder) return
        val msgExtInfo: MsgExtGiftModel? = imMsgInfo.giftModel as? MsgExtGiftModel
        // A null giftModel, or one of another type, ends here and leaves the views unchanged.
        msgExtInfo ?: return
        // For an empty gift, the count line shows fixed text at 12sp in color_88_000000 instead of
        // a number.
        if (msgExtInfo.isEmptyGift()) {
            holder.ivGiftIcon?.setImageResource(R.mipmap.send_invisible_gift)
            holder.tvGiftName?.text = "送你神秘礼物"
            holder.tvGiftNum?.text = "没开出礼物哦"
            holder.tvGiftNum?.setTextSize(12f)
            holder.tvGiftNum?.setTextColor(ContextCompat.getColor(context, R.color.color_88_000000))
        } else {
            // The icon is sized to 36 and rounded by 6, both converted through SizeUtils.dp2px.
            Glide.with(mContext)
                    .asDrawable()
                    .load(msgExtInfo.giftPic)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(6f))))
                    .placeholder(R.drawable.icon_default_head)
                    .override(SizeUtils.dp2px(36f), SizeUtils.dp2px(36f))
                    .into(holder.ivGiftIcon!!)

            holder.tvGiftName?.text = msgExtInfo.giftName
            // Size and color are set again here because the empty-gift branch changes them on
            // these same views, and one holder can show either case.
            holder.tvGiftNum?.setTextSize(14f)
            holder.tvGiftNum?.text = "x${msgExtInfo.giftCount}"
            // createViewHolder sets isLeft on both sides, so the color is applied on either side;
            // it is skipped only when isLeft is null.
            holder.isLeft?.let {
                holder.tvGiftNum?.setTextColor(ContextCompat.getColor(context, R.color.color_000000))
            }
        }
        holder.container.setOnClickListener(this)
        holder.container.setOnLongClickListener(this)
    }

    /**
     * This is a fixed view-type id; ChatFlowerGiftItem returns 16.
     */
    override fun getViewType(): Int {
        return 10
    }

    /**
     * The views are nullable, so showMessage reaches them through safe calls.
     */
    private inner class GiftHolder(item: View) : ChatHolder() {
        var isLeft: Boolean? = null
        var ivGiftIcon: ImageView? = item.findViewById(R.id.im_gift_icon)
        var tvGiftName: TextView? = item.findViewById(R.id.im_gift_name)
        var tvGiftNum: TextView? = item.findViewById(R.id.im_gift_num)
    }

    companion object {
        const val TAG = "ChatGiftItem"
    }
}

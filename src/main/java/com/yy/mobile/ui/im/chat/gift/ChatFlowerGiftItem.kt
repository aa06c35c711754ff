/*
 * Renders a one-to-one chat message that carries a flower gift by putting a flower-gift layout in
 * place of the base item's left and right bubble content. createViewHolder runs first: it empties
 * both buddy containers, inflates layout_flower_gift_item into each, and wraps each side in a
 * GiftHolder that replaces the original side holder. showMessage later gets one of these holders
 * and fills it from the message's MsgExtFlowerGiftModel, loading the logo, order image, label and
 * background through Glide and writing the moral text and count. Taps and long presses on the
 * container go to this item, which forwards them to the optional OnChatMsgClickListener.
 */
package com.yy.mobile.ui.im.chat.gift

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.yy.mobile.list.ViewHolder
import com.yy.mobile.ui.im.chat.ChatMsgItem
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.business.im.ImMsgInfo
import com.garvato.business.im.model.MsgExtFlowerGiftModel

class ChatFlowerGiftItem(mContext: Context, msg: Im1v1MsgInfo?,
                         callback: ChatMsgItem.ChatMsgItemUpdateCallback<*>?, val listener: OnChatMsgClickListener<Im1v1MsgInfo>?)
    :ChatMsgItem<Im1v1MsgInfo>(mContext, msg, callback), View.OnClickListener, View.OnLongClickListener {

    override fun createViewHolder(parent: ViewGroup?): ViewHolder {
        // Only a ChatMsgItemHolder from the base class is changed; any other holder type is
        // returned as it is.
        val viewHolder = super.createViewHolder(parent)
        return if (viewHolder is ChatMsgItemHolder) {
            val leftHolder = viewHolder as ChatMsgItemHolder
            // The base content of both buddy containers is removed first, so each side holds only
            // the flower layout; the red dot is hidden on the left side only.
            leftHolder.leftHolder.leftBuddy.removeAllViews()
            leftHolder.leftHolder.redot.visibility = View.GONE
            leftHolder.rightHolder.rightBuddy.removeAllViews()

            // With attachToRoot true, inflate returns the parent container rather than the
            // inflated layout, so GiftHolder looks up its views beneath leftBuddy or rightBuddy.
            val left = LayoutInflater.from(context)
                    .inflate(R.layout.layout_flower_gift_item, leftHolder.leftHolder.leftBuddy, true)
            val right = LayoutInflater.from(context)
                    .inflate(R.layout.layout_flower_gift_item, leftHolder.rightHolder.rightBuddy, true)
            val leftGiftHolder = GiftHolder(left)
            leftGiftHolder.isLeft = true
            // update must get the base side holder before the assignments below overwrite
            // leftHolder.leftHolder and leftHolder.rightHolder, which would leave it unreachable.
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
     * Returning false leaves the long press unconsumed, so Android may also call onClick when the
     * finger lifts.
     */
    override fun onLongClick(v: View?): Boolean {
        listener?.onLongClickMsg(msg)
        return false
    }

    override fun showMessage(holder: ChatHolder?, msgStr: String?, itemHolder: ChatMsgItemHolder?,
            imMsgInfo: ImMsgInfo<*>?, pos: Int) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", pos, imMsgInfo)
        // The type check smart-casts imMsgInfo, so giftModel can be read below.
        if (holder == null || imMsgInfo !is Im1v1MsgInfo) return
        // Because && binds tighter than ||, this returns when both buddy views are null or when
        // the holder was not built by createViewHolder; getting past it smart-casts holder to
        // GiftHolder.
        if (holder.leftBuddy == null && holder.rightBuddy == null || holder !is GiftHolder) return
        // This is a safe cast: a null model, or one of any other type, gives null, and the method
        // returns without touching the views.
        val msgExtInfo: MsgExtFlowerGiftModel? = imMsgInfo.giftModel as? MsgExtFlowerGiftModel
        msgExtInfo ?: return
        Glide.with(mContext)
                .asDrawable()
                .load(msgExtInfo.flowerLogoUrl)
                .placeholder(R.drawable.icon_default_head)
                .into(holder.ivGiftIcon)
        // A null or empty URL skips the load and leaves ivFollowTip unchanged.
        msgExtInfo.flowerOrderImgUrl?.let{
            if(!TextUtils.isEmpty(it)) {
                Glide.with(mContext)
                        .asDrawable()
                        .load(it)
                        .placeholder(R.drawable.icon_default_head)
                        .into(holder.ivFollowTip)
            }
        }
        // Unlike the two loads above, this one sets no placeholder.
        msgExtInfo.labelUrl?.let{
            if(!TextUtils.isEmpty(it)) {
                Glide.with(mContext)
                        .asDrawable()
                        .load(it)
                        .into(holder.ivFlowerLabel)
            }
        }
        msgExtInfo.bgUrl?.let{
            if(!TextUtils.isEmpty(it)) {
                // The loaded drawable is applied as the item background from the listener
                Glide.with(mContext)
                        .asDrawable()
                        .load(it)
                        .listener(object :RequestListener<Drawable>{
                            // Returning false from either callback lets Glide carry on with its
                            // normal handling of the target.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                resource?.let {
                                    holder.itemBg.background = it
                                }
                                return false
                            }

                        })
                        .preload()
            }
        }
        holder.tvGiftName?.text = msgExtInfo.flowerMoral.toString()
        // The count gets an x prefix; for example, giftCount 3 shows as "x3".
        holder.tvGiftNum?.text = "x${msgExtInfo.giftCount}"
        // The listeners are set again on every bind and replace any set earlier on the same
        // container.
        holder.container.setOnClickListener(this)
        holder.container.setOnLongClickListener(this)
    }

    /**
     * This is a fixed view-type id for the item; ChatGiftItem returns 10.
     */
    override fun getViewType(): Int {
        return 16
    }

    private inner class GiftHolder(item: View) : ChatHolder() {
        var isLeft: Boolean? = null
        var ivGiftIcon: ImageView = item.findViewById(R.id.im_gift_icon)
        var tvGiftName: TextView = item.findViewById(R.id.im_gift_name)
        var tvGiftNum: TextView = item.findViewById(R.id.im_gift_num)
        var ivFollowTip : ImageView = item.findViewById(R.id.iv_flower_gift_tip)
        var itemBg : ConstraintLayout = item.findViewById(R.id.cl_item_bg)
        var ivFlowerLabel: ImageView = item.findViewById(R.id.iv_flower_label)
    }

    companion object {
        /**
         * showMessage logs under this tag, which is the same string ChatGiftItem uses.
         */
        const val TAG = "ChatGiftItem"
    }
}

/*
 * Shows a one-to-one chat message for a flower couple gift invite as a custom card instead of the
 * normal bubble text. createViewHolder empties the left and right bubble containers, inflates the
 * invite layout into each and swaps in a GiftHolder per side. showMessage fills that holder from
 * the message's MsgExtFlowerCoupleModel: a background image, a gift icon, two avatars that open
 * user profiles, and three optional HTML text lines. showMessage only draws when it receives a
 * holder built by createViewHolder; any other holder makes it return early.
 */
package com.yy.mobile.ui.im.chat.gift

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yy.mobile.image.ImageManager
import com.yy.mobile.list.ViewHolder
import com.yy.mobile.ui.im.chat.ChatMsgItem
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.business.im.ImMsgInfo
import com.garvato.business.im.model.MsgExtFlowerCoupleModel

/**
 * Acts as its own click and long-click listener and forwards both to the optional listener: a
 * click passes null, while a long press passes the current msg.
 */
class ChatFlowerGiftInviteItem(mContext: Context, itemMsg: Im1v1MsgInfo?, updateCallback: ChatMsgItem.ChatMsgItemUpdateCallback<*>?, val listener: OnChatMsgClickListener<Im1v1MsgInfo?>?) : ChatMsgItem<Im1v1MsgInfo?>(mContext, itemMsg, updateCallback), View.OnClickListener, View.OnLongClickListener {
    override fun createViewHolder(parent: ViewGroup?): ViewHolder {
        // Only a ChatMsgItemHolder from the superclass has its sides rebuilt; any other holder
        // type is returned unchanged.
        val holder = super.createViewHolder(parent)
        if (holder is ChatMsgItemHolder) {
            // Removes the default bubble content so the invite layout is the only child of each
            // side's container.
            holder.leftHolder.leftBuddy.removeAllViews()
            val redot: ImageView = holder.leftHolder.redot
            redot.setVisibility(View.GONE)
            holder.rightHolder.rightBuddy.removeAllViews()
            // With attachToRoot set to true, inflate returns the parent container, so GiftHolder
            // looks up its views inside leftBuddy or rightBuddy.
            val leftGroupContentView: View = LayoutInflater.from(context).inflate(R.layout.chat_item_girl_flower_invite, holder.leftHolder.leftBuddy, true)
            val rightGroupContentView: View = LayoutInflater.from(context).inflate(R.layout.chat_item_girl_flower_invite, holder.rightHolder.rightBuddy, true)
            val leftHolder = GiftHolder(leftGroupContentView)
            leftHolder.isLeft = true
            // holder.leftHolder still points to the base holder here; it is passed to update
            // before the next lines replace it.
            leftHolder.update(holder.leftHolder as ChatHolder?)
            val rightHolder = GiftHolder(rightGroupContentView)
            rightHolder.isLeft = false
            rightHolder.update(holder.rightHolder as ChatHolder?)
            // After the swap, later binds of this holder receive GiftHolder instances, which
            // showMessage requires.
            holder.leftHolder = leftHolder
            holder.rightHolder = rightHolder
        }
        return holder
    }

    override fun onClick(v: View?) {
        listener?.onClickMsg(null)
    }

    override fun onLongClick(v: View?): Boolean {
        listener?.onLongClickMsg(msg)
        // Returning false tells Android the long press was not consumed.
        return false
    }

    override fun showMessage(holder: ChatHolder?, msgStr: String?, holder2: ChatMsgItemHolder?, itemMsg: ImMsgInfo<*>?, position: Int) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", position, itemMsg)
        if (holder == null || itemMsg !is Im1v1MsgInfo) {
            return
        }
        // A holder that was not replaced by createViewHolder, or one with no container on either
        // side, is left as it is.
        if (holder.leftBuddy == null && holder.rightBuddy == null || holder !is GiftHolder) {
            return
        }
        // This cast expects the message's giftModel to be a MsgExtFlowerCoupleModel; any other
        // type makes it throw.
        val model: MsgExtFlowerCoupleModel = itemMsg.giftModel as MsgExtFlowerCoupleModel
        if (!TextUtils.isEmpty(model.bgUrl)) {
            // The loaded drawable becomes the view's background, not its image source. An empty
            // bgUrl skips the load, so a reused view keeps whatever background it had before.
            ImageManager.instance().drawableReqBuilder(context).load(model.bgUrl).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    (holder as GiftHolder).rootBg.setBackground(resource)
                }

                // Clearing the load does nothing, so the last background drawable stays in place.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
        if (!TextUtils.isEmpty(model.middleGiftLogoUrl)) {
            ImageManager.instance().loadImage(context, model.middleGiftLogoUrl, (holder as GiftHolder).giftImage, R.drawable.icon_gift_default, R.drawable.icon_gift_default)
        }
        // The avatar is loaded even when its URL is empty; the default portrait drawable is passed
        // for both fallback arguments.
        ImageManager.instance().loadImage(context, model.leftAvatarUrl, (holder as GiftHolder).sendImage, com.yy.mobile.framework.R.drawable.icon_default_portrait_online, com.yy.mobile.framework.R.drawable.icon_default_portrait_online)
        val leftUid: Long = model.leftUid
        // Only a positive uid makes the avatar clickable. With leftUid 0, the listener is set to
        // null, so a reused view does not keep a click handler for the previous user.
        if (leftUid > 0) {
            (holder as GiftHolder).sendImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    NavigationUtils.toUserInfo(context, leftUid, 4)
                }
            })
        } else {
            (holder as GiftHolder).sendImage.setOnClickListener(null)
        }
        ImageManager.instance().loadImage(context, model.rightAvatarUrl, (holder as GiftHolder).receiveImage, com.yy.mobile.framework.R.drawable.icon_default_portrait_online, com.yy.mobile.framework.R.drawable.icon_default_portrait_online)
        val rightUid: Long = model.rightUid
        if (rightUid > 0) {
            (holder as GiftHolder).receiveImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    NavigationUtils.toUserInfo(context, rightUid, 4)
                }
            })
        } else {
            (holder as GiftHolder).receiveImage.setOnClickListener(null)
        }
        // Each content field is shown as HTML. A null or empty field hides its TextView rather
        // than showing a blank line. content2 and content3 follow the same rule below.
        if (TextUtils.isEmpty(model.content1)) {
            (holder as GiftHolder).title.setVisibility(View.GONE)
        } else {
            (holder as GiftHolder).title.setVisibility(View.VISIBLE)
            (holder as GiftHolder).title.setText(Html.fromHtml(model.content1))
        }
        if (TextUtils.isEmpty(model.content2)) {
            (holder as GiftHolder).subTitle.setVisibility(View.GONE)
        } else {
            (holder as GiftHolder).subTitle.setVisibility(View.VISIBLE)
            (holder as GiftHolder).subTitle.setText(Html.fromHtml(model.content2))
        }
        if (TextUtils.isEmpty(model.content3)) {
            (holder as GiftHolder).tip.setVisibility(View.GONE)
        } else {
            (holder as GiftHolder).tip.setVisibility(View.VISIBLE)
            (holder as GiftHolder).tip.setText(Html.fromHtml(model.content3))
        }
    }

    override fun getViewType(): Int {
        return 17
    }

    /**
     * Holds the views of one side's invite card.
     */
    private inner class GiftHolder internal constructor(view: View) : ChatHolder() {
        var rootBg: ImageView
        var topLogo: ImageView
        var giftImage: ImageView
        var sendImage: ImageView
        var receiveImage: ImageView
        var title: TextView
        var subTitle: TextView
        var tip: TextView

        /**
         * Set by createViewHolder to mark which side the holder belongs to.
         */
        var isLeft: Boolean? = null

        init {
            // If an id is missing from the inflated layout, findViewById returns null and the cast
            // to a non-null ImageView or TextView throws.
            rootBg = view.findViewById<View?>(R.id.flower_invite_bg) as ImageView
            topLogo = view.findViewById<View?>(R.id.flower_invite_logo) as ImageView
            giftImage = view.findViewById<View?>(R.id.flower_invite_gift_icon) as ImageView
            sendImage = view.findViewById<View?>(R.id.flower_invite_send_image) as ImageView
            receiveImage = view.findViewById<View?>(R.id.flower_invite_receive_image) as ImageView
            title = view.findViewById<View?>(R.id.flower_invite_tv1) as TextView
            subTitle = view.findViewById<View?>(R.id.flower_invite_tv2) as TextView
            tip = view.findViewById<View?>(R.id.flower_invite_tip) as TextView
        }
    }

    companion object {
        /**
         * Log tag for the debug line written at the start of showMessage.
         */
        const val TAG: String = "ChatFlowerGiftInviteItem"
    }
}

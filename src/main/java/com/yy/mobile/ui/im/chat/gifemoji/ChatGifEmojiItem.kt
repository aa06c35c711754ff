/*
 * Renders a one-to-one chat message that carries an animated GIF emoji as a chat list item. When
 * the view holder is created, the inherited left and right bubble contents are replaced with GIF
 * layouts, each wrapped in a GiftHolder. showMessage then loads the GIF for whichever side holder
 * it receives and wires clicks back to the optional listener. showMessage only draws into holders
 * that createViewHolder has already swapped in.
 */
package com.yy.mobile.ui.im.chat.gifemoji

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.DecodeFormat
import com.yy.mobile.list.ViewHolder
import com.yy.mobile.ui.im.chat.ChatMsgItem
import com.yy.mobile.ui.im.chat.OnChatMsgClickListener
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.util.log.MLog
import com.garvato.business.im.Im1v1MsgInfo
import com.garvato.business.im.ImMsgInfo
import com.garvato.business.im.model.GifEmojiModel

class ChatGifEmojiItem(mContext: Context, msg: Im1v1MsgInfo?, callback: ChatMsgItem.ChatMsgItemUpdateCallback<*>?, val listener: OnChatMsgClickListener<Im1v1MsgInfo?>?) : ChatMsgItem<Im1v1MsgInfo?>(mContext, msg, callback), View.OnClickListener, View.OnLongClickListener {
    /**
     * Holds the image view for one bubble side; isLeft records which side it was built for.
     */
    private inner class GiftHolder(view: View) : ChatHolder() {
        var mContainer: View = view
        var isLeft: Boolean? = null
        var mImg: ImageView
        /**
         * Two holders are equal exactly when they wrap the same container, matching hashCode
         * below.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o == null || GiftHolder::class.java != o.javaClass) {
                return false
            }
            val giftHolder = o as GiftHolder?
            return mContainer == giftHolder!!.mContainer
        }

        override fun hashCode(): Int {
            return mContainer.hashCode()
        }

        init {
            mImg = view.findViewById(R.id.chat_img)
        }
    }

    override fun createViewHolder(parent: ViewGroup?): ViewHolder {
        val holder = super.createViewHolder(parent)
        if (holder is ChatMsgItemHolder) {
            val holderChat = holder as ChatMsgItemHolder?
            //清理其中一些必要的ViewParent
            holderChat!!.leftHolder.leftBuddy.removeAllViews()
            val leftRedot: ImageView = holderChat.leftHolder.redot
            leftRedot.visibility = View.GONE
            holderChat.rightHolder.rightBuddy.removeAllViews()
            // With attachToRoot true, inflate returns the buddy group itself, so each GiftHolder's
            // container is that group and chat_img is looked up inside it.
            val leftView = LayoutInflater.from(context).inflate(R.layout.layout_chat_gif_emoji_item_left, holderChat.leftHolder.leftBuddy, true)
            val rightView = LayoutInflater.from(context).inflate(R.layout.layout_chat_gif_emoji_item_right, holderChat.rightHolder.rightBuddy, true)
            val leftHolder = GiftHolder(leftView)
            leftHolder.isLeft = true
            // Carries the base holder's state into the new holder before it replaces that side, so
            // later showMessage calls receive a GiftHolder.
            leftHolder.update(holderChat.leftHolder)
            val rightHolder = GiftHolder(rightView)
            rightHolder.isLeft = false
            rightHolder.update(holderChat.rightHolder)
            holderChat.leftHolder = leftHolder
            holderChat.rightHolder = rightHolder
        }
        return holder
    }

    override fun onClick(v: View?) {
        if (listener != null) {
            listener.onClickMsg(null)
        }
    }

    /**
     * Returning false leaves the long press unconsumed, so a click may also be delivered
     * afterwards.
     */
    override fun onLongClick(v: View?): Boolean {
        if (listener != null) {
            listener.onLongClickMsg(msg)
        }
        return false
    }

    override fun showMessage(holder: ChatHolder?, text: String?, holders: ChatMsgItemHolder?, msg: ImMsgInfo<out ImMsgInfo<*>>?, position: Int) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", position, msg)
        // Bails out early for a null holder, a message that is not one-to-one, a holder with
        // neither bubble, or a holder that was not replaced in createViewHolder.
        if (holder == null || msg !is Im1v1MsgInfo) {
            return
        }
        if (holder.leftBuddy == null && holder.rightBuddy == null) {
            return
        }
        if (holder !is GiftHolder) {
            return
        }
        val item: GifEmojiModel? = msg.getGifEmojiModel() as GifEmojiModel?
        if (item != null) {
            // The same default cover is used for both loading and failure, and corners are rounded
            // by 12 dp converted to pixels.
            Glide.with(context)
                    .asGif()
                    .load(item.gifEomjiUrl)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .apply(RequestOptions().transform(RoundedCorners(12f.dp2px())))
                    .placeholder(R.drawable.ui_common_default_cover)
                    .error(R.drawable.ui_common_default_cover)
                    .into(holder.mImg)
            // Listeners are set on every bind, and each call replaces the previous one.
            holder.container.setOnClickListener(this)
            holder.container.setOnLongClickListener(this)
        }
    }

    override fun getViewType(): Int {
        return 18
    }

    companion object {
        const val TAG = "ChatGifEmojiItem"
    }
}

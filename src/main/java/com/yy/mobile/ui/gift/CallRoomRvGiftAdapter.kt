/*
 * Binds each UsedMessage into one line made of the sender, a fixed separator, the receiver, the
 * gift name, an optional placeholder for the gift icon and the combo count. Both nicknames get a
 * coloured span. When propUrl is set, the icon loads asynchronously; once it is ready, an
 * ImageSpan covers the placeholder text and the line is set again. The message is stored as the
 * view tag so that an image arriving for a view already rebound to another message is dropped.
 */
package com.yy.mobile.ui.gift

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.framework.R
import com.yy.mobile.image.ImageManager
import com.yy.mobile.util.FP
import com.yy.mobile.util.ResolutionUtils
import com.garvato.business.revenue.UsedMessage

/**
 * <p> 房间顶部礼物飘萍</p>
 *
 */
class CallRoomRvGiftAdapter : BaseQuickAdapter<UsedMessage, BaseViewHolder>(R.layout.yy_item_top_float_gift) {

    /**
     * This is the placeholder text that the loaded icon's ImageSpan covers, and onResourceReady
     * finds its first occurrence with indexOf.
     */
    val IMAGE_TAG = "礼物图片"

    override fun convert(helper: BaseViewHolder, item: UsedMessage?) {
        var message = item ?: return
        var s = StringBuilder()
        if (!FP.empty(message.userNickName)) {
            s.append(message.userNickName)
        }
        s.append(" 送 ")
        if (!FP.empty(message.recvNickName)) {
            s.append(message.recvNickName)
        }
        if (!FP.empty(message.propName)) {
            s.append(" ").append(message.propName)
        }
        if (!FP.empty(message.propUrl)) {
            s.append(" ").append(IMAGE_TAG)
        }
        // For example, sender A, receiver B, prop Rose, a set URL and count 3 give "A 送 B Rose
        // 礼物图片 x3".
        s.append(" x${message.comboXCount}")
        val str: String = s.toString()
        var spanBuilder = SpannableString(str)
        var textColor = Color.parseColor("#ffdd00")
        var startIndex = 0
        if (!FP.empty(message.userNickName)) {
            spanBuilder.setSpan(
                ForegroundColorSpan(textColor),
                startIndex,
                message.userNickName.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            startIndex = message.userNickName.length
        }
        // Skips the three characters of " 送 " so the receiver span starts right after them. With
        // sender "Ann" it starts at index 6, and with no sender at index 3.
        startIndex += 3
        if (!FP.empty(message.recvNickName)) {
            spanBuilder.setSpan(
                ForegroundColorSpan(textColor),
                startIndex,
                startIndex + message.recvNickName.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        var textColorRes = Color.parseColor("#ffffff")
        var mContent = helper.getView<TextView>(R.id.content_layout)

        mContent?.let {
            it.setTextColor(textColorRes)
            it.setBackgroundResource(R.drawable.shape_voice_room_top_msg_bg)
            it.tag = message
            it.setText(spanBuilder)
        }
        // With an icon URL the text is set again in onResourceReady, after the image span is
        // placed.
        if (!FP.empty(message.propUrl)) {
            ImageManager.instance().drawableReqBuilder(mContext).load(message.propUrl).into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    var positionInContent = str.indexOf(IMAGE_TAG)
                    // Requires the tag to be found and the view to still show this message. A
                    // recycled view carries another message as its tag, so its late result is
                    // ignored.
                    if (positionInContent > 0 && mContent?.tag === message) {
                        // The bounds are set to a 16dp square because ImageSpan draws the drawable
                        // at its bounds.
                        resource?.setBounds(
                            0, 0,
                            ResolutionUtils.dip2px(mContext, 16f),
                            ResolutionUtils.dip2px(mContext, 16f)
                        )
                        spanBuilder.setSpan(
                            ImageSpan(resource),
                            positionInContent, positionInContent + IMAGE_TAG.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        mContent?.let {
                            it.setText(spanBuilder)
                        }
                    }
                }
            })
        }
    }
}

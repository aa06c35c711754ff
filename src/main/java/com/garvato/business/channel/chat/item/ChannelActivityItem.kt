/*
 * Renders a channel activity message as one styled TextView line made of the title, a space, then
 * the click description. The default colors come from the companion constants, and the message's
 * extra, activity name and subtitle strings can replace them. The user name and gift name are
 * tinted with the highlight color. The click description gets a tag style, a 10dp size and a
 * ChannelActivityClickSpan. LinkMovementMethod lets taps on it register.
 */
package com.garvato.business.channel.chat.item

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.channel.chat.item.ChannelActivityClickSpan
import app.channel.chat.item.ChannelChatItem
import channel.chat.list.TagSpan
import app.channel.message.ChannelActivityMessage

import com.yy.mobile.list.ViewHolder
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.chat.IChannelChatCallBack
import com.garvato.business.channel.theme.IChatTheme
import com.ixnofen.R

import tv.athena.util.common.SizeUtils

class ChannelActivityItem(val message: ChannelActivityMessage, context: Context?, viewType: Int, theme: IChatTheme?, back: IChannelChatCallBack?) : ChannelChatItem(context, viewType, theme, back) {
    companion object {
        @JvmField
        val goldColor = Color.parseColor("#FFE6D49A")
        @JvmField
        val defaultTextColor = Color.parseColor("#CCFFFFFF")
        @JvmField
        val darkColor = Color.parseColor("#333333")
        @JvmField
        val yellowColor = Color.parseColor("#FFDD00")
    }

    override fun createViewHolder(group: ViewGroup?): ViewHolder? {
        return ActivityHolder(inflateItemView(group, R.layout.channel_activity_item))
    }

    override fun updateHolder(holder: ViewHolder?, groupPos: Int, childPos: Int) {
        // Any holder that is not an ActivityHolder is wrapped around its itemView, so every item
        // view must be a TextView.
        val h = if (holder is ActivityHolder) holder else ActivityHolder(holder?.itemView)
        if (h is ActivityHolder) {
            val rm: ChannelActivityMessage = message
            MLog.info("ChannelActivityItem", "data = $rm")
            val content = StringBuilder()
            content.append(rm.getActivityTitle()).append(" ").append(rm.getClickDesc())
            var builder = SpannableStringBuilder(content.toString())
            // This is the first case-sensitive match. It is used only when the name is non-empty
            // and present, because an empty name would give index 0.
            val start: Int = content.indexOf(rm.getUserName(), 0, false)
            // Example: "Alice sent Rose Join" with gift "Rose" gives 11, so the span covers 11 to
            // 15.
            val giftstart: Int = content.lastIndexOf(rm.getGiftName())
            // Colors sent with the message override the defaults when present
            var highColor = goldColor
            var commonColor = defaultTextColor
            var tagTextColor = darkColor
            try {
                // The parses run in order. An invalid extra throws before anything is applied, so
                // all three defaults stay. An invalid subtitle keeps the two colors already
                // parsed.
                rm.getExtra().takeIf { it.isNotEmpty() }?.let { highColor = Color.parseColor(it) }
                rm.getActivityName().takeIf { it.isNotEmpty() }?.let { commonColor = Color.parseColor(it) }
                rm.getSubtitle().takeIf { it.isNotEmpty() }?.let { tagTextColor = Color.parseColor(it) }
            } catch (e: Exception) {
                MLog.error("ChannelActivityItem", "parse color error,high = ${rm.getExtra()}common = ${rm.getActivityName()}", null)
            }
            // The common color is the base color for all the text, and the spans below override it
            // only on the matched ranges.
            h.textView.setTextColor(commonColor)
            if (!rm.getUserName().isEmpty() && content.contains(rm.getUserName())) {
                builder.setSpan(ForegroundColorSpan(highColor), start, start + rm.getUserName().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (!rm.getGiftName().isEmpty() && content.contains(rm.getGiftName())) {
                builder.setSpan(ForegroundColorSpan(highColor), giftstart, giftstart + rm.getGiftName().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (!rm.getClickDesc().isEmpty()) {
                val style = TagSpan(highColor, tagTextColor, SizeUtils.dp2px(10f), SizeUtils.dp2px(7f))
                // The second argument true makes the 10 a size in dp rather than pixels.
                val size = AbsoluteSizeSpan(10, true)
                // The description is appended last, so lastIndexOf finds that copy even when the
                // title contains the same text. In "Alice sent Rose Join" it gives 16, so the
                // range is 16 to 20.
                val clickStart = content.lastIndexOf(rm.getClickDesc())
                builder.setSpan(style, clickStart, clickStart + rm.getClickDesc().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(size, clickStart, clickStart + rm.getClickDesc().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(ChannelActivityClickSpan(this), clickStart, clickStart + rm.getClickDesc().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            h.textView.text = builder
            // Without LinkMovementMethod, a TextView does not pass taps to the clickable spans in
            // its text.
            h.textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    class ActivityHolder(itemView: View?) : ViewHolder(itemView) {
        var textView: TextView

        init {
            // A null view or a view that is not a TextView throws a ClassCastException here.
            textView = itemView as TextView
        }
    }
}

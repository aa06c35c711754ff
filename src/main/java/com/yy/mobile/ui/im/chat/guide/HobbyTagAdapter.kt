/*
 * Renders each HobbyTagModel into the tv_tag view as one string, normal text followed by bold
 * text, with bold style and the #333333 color applied only to the second part. A null part counts
 * as empty.
 */
package com.yy.mobile.ui.im.chat.guide

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 介绍：兴趣标签适配器，标签后半段文字加粗加深显示
 **/
class HobbyTagAdapter : BaseQuickAdapter<HobbyTagModel, BaseViewHolder>(R.layout.item_simple_explain) {

    val textBoldColor by lazy { Color.parseColor("#333333") }

    override fun convert(helper: BaseViewHolder, item: HobbyTagModel) {
        val textBulider = StringBuilder(item.normalText ?: "")
        // Span start: normal "ab" plus bold "cd" styles offsets 2 to 4, and a null bold part
        // leaves an empty span.
        val normalLength = textBulider.length
        textBulider.append(item.BoldText ?: "")
        val spannableString = SpannableString(textBulider)
        //加粗 && 加深
        spannableString.setSpan(StyleSpan(Typeface.BOLD), normalLength, textBulider.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(textBoldColor), normalLength, textBulider.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.getView<TextView>(R.id.tv_tag).text = spannableString

    }
}

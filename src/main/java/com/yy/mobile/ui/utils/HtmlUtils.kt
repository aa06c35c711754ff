/*
 * Parses an HTML string into a Spanned and hands it to the getUrl extension to pick out a link by
 * index.
 */
package com.yy.mobile.ui.utils

import android.text.Html
import android.text.Spanned

import com.yy.mobile.ui.utils.ext.getUrl

object HtmlUtils {

    /**
     * 获取html中的链接，没有则返回null
     */
    fun getHtmlUrl(source: String, index: Int): String? {
        val spanned: Spanned? = Html.fromHtml(source)
        return spanned?.getUrl(source, index)
    }
}

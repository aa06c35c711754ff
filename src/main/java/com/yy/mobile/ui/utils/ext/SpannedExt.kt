/*
 * Returns the URL of the URLSpan at index among those spanning the first source.length characters.
 * Returns null when there is none.
 */
package com.yy.mobile.ui.utils.ext

import android.text.Spanned
import android.text.style.URLSpan

/**
 * @description 从span 中获取url
 * @param index 正常应该为 0
 * */
fun Spanned.getUrl(source: String, index: Int): String? {
    return getSpans(0, source.length, URLSpan::class.java)?.takeIf { it.isNotEmpty() }
        ?.takeIf { it.size > index }?.get(index)?.url?.toString()
}

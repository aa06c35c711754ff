/*
 * Turns a color string into an int through Color.parseColor, adding a missing leading "#" and
 * returning 0 for null or unparseable input.
 */
package com.yy.magerpage.util

import android.graphics.Color

/**
 * 颜色工具
 */
object ColorUtil {

    /**
     * 解析颜色字符串, 缺少 "#" 前缀时自动补上, 解析失败返回 0
     */
    fun parseColor(colorString: String?): Int {
        if (colorString == null) {
            return 0
        }
        var color = colorString.trim()
        // Blank input stays empty, so parseColor throws and the result is 0; "ff0000" becomes
        // "#ff0000".
        if (color.isNotEmpty() && color.substring(0, 1) != "#") {
            color = "#" + color
        }
        var colorInt = 0
        try {
            colorInt = Color.parseColor(color)
        } catch (e: Exception) {
        }
        return colorInt
    }
}

/*
 * Checks an id against the logged-in user's and abbreviates counts of 1000 or more.
 */
package com.yy.mobile.ui.utils.ext

import app.core.CoreManager

/**
 * @description 判断当前id是否是自己
 * */
fun Long.isMe(): Boolean {
    return this == CoreManager.getAuthCore().userId
}

/**
 * @description 数字过千显示
 * 如 1000 -> 1.0k
 * */
fun Long.numberFormatThousand(): String {
    return if (this >= 1000) {
        // 1500 gives 1.5k and 1,000,000 gives 1000.0k.
        String.format("%.1fk", this.toFloat() / 1000)
    } else {
        this.toString()
    }
}

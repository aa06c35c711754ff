/*
 * Wraps a notification payload with its level, priority, click and dismiss callbacks and a 'god
 * mode' flag.
 */
package com.yy.mobile.ui.notify.bean

data class EventWrapper<T>(
    // 数据级别
    val type: Int = 0,
    // 数据
    val event: T,
    // 优先级
    val priority: Int,
    val clickAction: () -> Unit,
    val dismissAction: () -> Unit,
    /**
     * 是否是'上帝模式'
     */
    val godMode: Boolean = false
)

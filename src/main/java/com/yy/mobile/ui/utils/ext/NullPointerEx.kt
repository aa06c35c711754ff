/*
 * Runs a block only when two or three values are all non-null. The Else variants instead return a
 * function that takes a fallback and runs either the block or that fallback.
 */
package com.yy.mobile.ui.utils.ext

/**
 * @description 全非空校验，参数多时使用
 * */

inline fun <A, B> allNotNull(
    first: A?,
    second: B?,
    block: (A, B) -> Unit,
) {
    if (null != first && null != second) {
        block.invoke(first, second)
    }
}

/**
 * Nothing runs until the returned function is invoked with a default, e.g. allNotNullElse(a, b) {
 * x, y -> x + y }({ 0 }). block is crossinline because that returned function captures it.
 */
inline fun <A, B, R> allNotNullElse(
    first: A?,
    second: B?,
    crossinline block: (A, B) -> R
) = { default: () -> R ->
    if (null != first && null != second) {
        block.invoke(first, second)
    } else {
        default.invoke()
    }
}

/**
 * The same deferred shape for one receiver: null runs default, otherwise block gets the receiver.
 */
inline fun <T, R> T?.notNullElse(crossinline block: (T) -> R) = { default: () -> R ->
    if (null == this) default.invoke() else block.invoke(this)
}

inline fun <A, B, C> allNotNull(
    first: A?,
    second: B?,
    third: C?,
    block: (A, B, C) -> Unit,
) {
    if (null != first && null != second && null != third) {
        block.invoke(first, second, third)
    }
}

inline fun <A, B, C, R> allNotNullElse(
    first: A?,
    second: B?,
    third: C?,
    crossinline block: (A, B, C) -> R
) = { default: () -> R ->
    if (null != first && null != second && null != third) {
        block.invoke(first, second, third)
    } else {
        default.invoke()
    }
}

package com.yy.mobile.ui.utils.ext

/**
 * Boolean对 null 的处理，调用统一使用 value.getValue()
 */
fun Boolean?.getValue() = this == true

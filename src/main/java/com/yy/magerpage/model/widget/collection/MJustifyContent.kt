package com.yy.magerpage.model.widget.collection

// 列表主轴对齐方式
enum class MJustifyContent(val value: String) {
    // 开始
    FLEX_START("FLEX_START"),

    // 末尾
    FLEX_END("FLEX_END"),

    // 居中
    CENTER("CENTER")
}

/*
 * Popup position values; each one's type string equals its own name.
 */
package com.yy.magerpage.model.modelenum

// 弹出位置
enum class GravityType(val type: String) {
    TOP("TOP"),
    BOTTOM("BOTTOM"),
    LEFT("LEFT"),
    RIGHT("RIGHT"),
    CENTER("CENTER")
}

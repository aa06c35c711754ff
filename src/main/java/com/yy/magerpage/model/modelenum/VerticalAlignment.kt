/*
 * Vertical alignment choices; each type string equals its constant's name.
 */
package com.yy.magerpage.model.modelenum

// 垂直对齐
enum class VerticalAlignment(val type: String) {
    TOP("TOP"),
    BOTTOM("BOTTOM"),
    CENTER("CENTER")
}

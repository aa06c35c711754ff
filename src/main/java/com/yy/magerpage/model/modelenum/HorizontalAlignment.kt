/*
 * Horizontal alignment options; each type string matches its constant's name.
 */
package com.yy.magerpage.model.modelenum

//水平对齐
enum class HorizontalAlignment(val type: String) {
    LEFT("LEFT"),
    RIGHT("RIGHT"),
    CENTER("CENTER")
}

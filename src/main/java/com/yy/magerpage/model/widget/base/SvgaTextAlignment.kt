/*
 * Alignment options for svga_text; each type string matches its constant's name.
 */
package com.yy.magerpage.model.widget.base

//svga_text 对齐方式
enum class SvgaTextAlignment(val type: String) {
    LEFT("LEFT"),
    CENTER("CENTER"),
    RIGHT("RIGHT")
}

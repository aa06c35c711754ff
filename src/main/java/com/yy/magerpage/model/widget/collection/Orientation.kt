/*
 * List direction values, vertical or horizontal, each with a type string equal to its name.
 */
package com.yy.magerpage.model.widget.collection

//列表的方向
enum class Orientation(val type: String) {
    VERTICAL("VERTICAL"),
    HORIZONTAL("HORIZONTAL")
}

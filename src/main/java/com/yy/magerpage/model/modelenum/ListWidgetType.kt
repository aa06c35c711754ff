/*
 * List widget layout kinds, single or double, with matching type strings.
 */
package com.yy.magerpage.model.modelenum

enum class ListWidgetType(val type: String) {
    SINGLE("SINGLE"),
    DOUBLE("DOUBLE")
}

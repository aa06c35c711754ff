package com.yy.magerpage.model.widget

/**
 * The common part of every widget model: its type, place and size (dp; a negative size is a
 * layout constant such as MATCH_PARENT), margin, background, border and click action.
 */
open class BaseWidgetModel {
    private var mType: String = ""

    /** The WidgetModelType string; each subclass sets its own with setType. */
    val type: String
        get() = mType

    fun setType(type: String) {
        mType = type
    }

    var x: Double = 0.0
    var y: Double = 0.0
    var width: Double = 0.0
    var height: Double = 0.0
    var margin: Margin = Margin()
    var corner: Double = 0.0
    var bgColor: String? = null
    var border: Double = 0.0
    var borderColor: String? = null
    var disable: Boolean = false
    var actionBlock: MagicAction? = null
}

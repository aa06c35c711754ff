package com.yy.magerpage.model.widget

/**
 * Space around a widget, in dp; MagicViewHelper turns it into layout margins.
 */
data class Margin(var left: Int = 0, var top: Int = 0, var right: Int = 0, var bottom: Int = 0)

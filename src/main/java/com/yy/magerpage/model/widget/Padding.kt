package com.yy.magerpage.model.widget

/**
 * Space inside a widget, between its edge and its content, in dp.
 */
data class Padding(var left: Int = 0, var top: Int = 0, var right: Int = 0, var bottom: Int = 0)

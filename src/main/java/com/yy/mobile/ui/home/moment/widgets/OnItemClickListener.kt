/*
 * Callback that hands a selected string value to its listener.
 */
package com.yy.mobile.ui.home.moment.widgets

interface OnItemClickListener {
    fun onSelect(value: String)
}

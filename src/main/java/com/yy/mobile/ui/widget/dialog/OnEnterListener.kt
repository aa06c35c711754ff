/*
 * Receives which of a confirm dialog's two buttons was pressed.
 */
package com.yy.mobile.ui.widget.dialog

interface OnEnterListener {

    fun onEnter()
    fun onCancel()
}

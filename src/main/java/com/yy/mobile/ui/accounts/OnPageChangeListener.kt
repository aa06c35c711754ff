/*
 * Callback reporting a new page number together with a first flag.
 */
package com.yy.mobile.ui.accounts

interface OnPageChangeListener {
    fun onPageChange(page: Int, first:Boolean)
}

/*
 * Holds a replaceable style hook in a singleton and forwards every configStyle call to it. Until
 * setHelper replaces it, the default hook leaves the toast unchanged.
 */
package com.yy.mobile.ui.toast

import android.content.Context
import android.widget.Toast

object ToastCustomHelper : IToastCustomHelper {

    /**
     * Java callers see this as a plain static field.
     */
    @JvmField
    var mHelper: IToastCustomHelper = DefaultCustomHelper()

    override fun configStyle(context: Context, toast: Toast, text: CharSequence) {
        mHelper.configStyle(context, toast, text)
    }

    fun setHelper(toastCustomHelper: IToastCustomHelper) {
        mHelper = toastCustomHelper
    }

    class DefaultCustomHelper : IToastCustomHelper {
        /**
         * Does nothing, so toasts keep their platform styling.
         */
        override fun configStyle(context: Context, toast: Toast, text: CharSequence) {
        }
    }
}

/*
 * Declares a single hook that styles a Toast using a context and its text.
 */
package com.yy.mobile.ui.toast

import android.content.Context
import android.widget.Toast

/**
 * Toast自定义
 * kotlin
 */
interface IToastCustomHelper {
    fun configStyle(context: Context, toast: Toast, text: CharSequence)
}

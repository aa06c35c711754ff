/*
 * A TextView that skips most layout passes: requestLayout does nothing, and setText asks the
 * superclass for a layout only when the text length changes. The reflective autoSizeText lookup
 * acts as a switch, and if it fails then every setText lays out again.
 */
package com.yy.mobile.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.yy.mobile.util.TypeFaceUtils
import com.yy.mobile.util.log.MLog

import java.lang.reflect.Method

class OptimizeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var lastLength: Int = 0

    init {
        try {
            typeface = TypeFaceUtils.getHagoNumber()
            // This calls the superclass directly because the overridden requestLayout below
            // ignores every call.
            super.requestLayout()
        } catch (e: Throwable) {
        }
    }

    /**
     * Layout requests from the framework, such as after size or typeface changes, are dropped
     * here.
     */
    override fun requestLayout() {}

    @SuppressLint("RestrictedApi")
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val length = text?.length ?: 0
        val changed = length != lastLength
        lastLength = length
        super.setText(text, type)
        MLog.debug("FilterRequestLayoutTextView", "setText %s,change:%s", text, changed)
        // For example, changing "12" to "34" keeps length 2 and skips layout, while changing it to
        // "123" triggers layout.
        if (changed || autoSizeTextMethod == null) {
            super.requestLayout()
        }
    }

    companion object {
        /**
         * The lookup is done once per process, and the result is null when TextView has no
         * declared autoSizeText method.
         */
        val autoSizeTextMethod: Method? by lazy {
            try {
                TextView::class.java.getDeclaredMethod("autoSizeText").apply { isAccessible = false }
            } catch (ignore: Throwable) {
                null
            }
        }

    }
}

/*
 * Text view that sets the TypeFaceUtils.getHagoNumber typeface when constructed. If loading it
 * throws, the stack trace is printed and the view keeps its default typeface.
 */
package com.yy.mobile.ui.home.me.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.yy.mobile.util.TypeFaceUtils

class HagoNumberTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        try {
            this.typeface = TypeFaceUtils.getHagoNumber()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

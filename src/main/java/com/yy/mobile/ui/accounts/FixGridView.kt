package com.yy.mobile.ui.accounts

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class FixGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure with the largest AT_MOST height so every row is laid out
        val expandSpec =
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        // Int.MAX_VALUE shr 2 fits the 30-bit size field of a MeasureSpec, whose top two bits hold
        // the mode.
        super.onMeasure(widthMeasureSpec, expandSpec)
    }

}

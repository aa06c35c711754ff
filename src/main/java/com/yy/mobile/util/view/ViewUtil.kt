package com.yy.mobile.util.view

import android.view.View

object ViewUtil {
    /**
     * Measures a view that is not attached yet, with no size limit, and returns its measured width
     * and height.
     */
    @JvmStatic
    fun getMeasureWH(view: View): IntArray {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }
}

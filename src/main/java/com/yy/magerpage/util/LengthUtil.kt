package com.yy.magerpage.util

import android.content.Context
import com.yy.mobile.config.BasicConfig

/**
 * 长度工具: dp values to pixels, and the screen's width.
 */
class LengthUtil {
    companion object {

        /**
         * The dp value in pixels on the context's screen, rounded (e.g. 8 dp at density 2 is 16).
         */
        @JvmStatic
        fun length2px(value: Number, context: Context): Int {
            return (value.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * The same, written on the value: `8.length2px(context)`.
         */
        @JvmName("numberLength2px")
        fun Number.length2px(context: Context): Int = length2px(this, context)

        /**
         * The screen's width in pixels, as the application's resources give it.
         */
        @JvmStatic
        val windowWidth: Int
            get() = BasicConfig.getInstance().appContext.resources.displayMetrics.widthPixels
    }
}

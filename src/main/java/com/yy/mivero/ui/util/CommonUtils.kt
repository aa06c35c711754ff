package com.yy.mivero.ui.util

import android.content.Context

object CommonUtils {
    /**
     * The whole raw resource as UTF-8 text.
     */
    @JvmStatic
    fun readRawTextFile(context: Context, resId: Int): String {
        return context.resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}

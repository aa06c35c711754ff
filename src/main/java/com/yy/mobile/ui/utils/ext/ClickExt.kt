package com.yy.mobile.ui.utils.ext

import android.view.View

/**
 * Sets a click listener that runs [block] at most once per [time] milliseconds, so a quick double tap
 * does not run it twice.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick > time) {
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

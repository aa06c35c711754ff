/*
 * Runnable that passes its bitmap and d_2's d field to the a() method of d_2's a field.
 */
package com.opensource.svgaplayer

import android.graphics.Bitmap

internal class c_2(private val a: Bitmap, private val b: d_2) : Runnable {

    override fun run() {
        b.a.a(a, b.d)
    }
}

/*
 * Scroller that ignores any requested duration and always animates over mDuration, which is 800 ms
 * unless setDuration changes it.
 */
package com.yy.magerpage.ui.widget.view.collection

import android.content.Context
import android.widget.Scroller

//手动设置scroller的滑动速度
class FixedSpeedScroller(context: Context) : Scroller(context) {
    private var mDuration = 800

    fun setDuration(duration: Int) {
        mDuration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        // The four-argument form forwards to the five-argument override below.
        startScroll(startX, startY, dx, dy, mDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // The duration argument is dropped, so startScroll(0, 0, 100, 0, 250) still runs for
        // mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration)
    }
}

/*
 * Selecting page 1 schedules an exposure report 500 ms later. Every selection reports a tab event,
 * using the self variant when the fragment's uid matches the logged-in user.
 */
package com.yy.mobile.ui.home.me

import androidx.viewpager.widget.ViewPager
import app.core.CoreManager

class PageChangeListener(val fragment: MeFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(p0: Int) {
    }

    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
    }

    override fun onPageSelected(index: Int) {
        if (index == 1) {
            fragment.handler.postDelayed(PageSelectedExposeRunnable(this), 500)
        }
        // Reads currentItem rather than index and maps pager positions to report codes, e.g. 0
        // gives "2", 1 gives "1", and anything past 2 gives "4".
        val curTabPos = when (fragment.mViewPager.currentItem) {
            0 -> "2"
            1 -> "1"
            2 -> "3"
            else -> "4"
        }
        if (fragment.mUid != CoreManager.getAuthCore().userId) {
            CoreManager.getWellatoStatisticCore().reportEvent0506_0015(
                curTabPos,
                fragment.mUid.toString(), "2")
        } else {
            CoreManager.getWellatoStatisticCore().reportEvent0506_0014(
                curTabPos, "2")
        }
    }
}

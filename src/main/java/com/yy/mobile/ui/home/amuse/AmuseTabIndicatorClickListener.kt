/*
 * Tracks taps on the top tab indicator. A tap on a new position stores it as mCurrentPosition and
 * reports the item with "2"; a repeat tap on the current tab reports nothing.
 */
package com.yy.mobile.ui.home.amuse

import android.view.View
import com.yy.mobile.ui.widget.indicator.navigator.badgeindicator.TopLineIndicatorAdapter

class AmuseTabIndicatorClickListener (private val fragment: NewAmuseTabFragment) : TopLineIndicatorAdapter.OnClickListener {

    override fun onClick(view: View, position: Int) {
        val item = fragment.mAdapter?.data?.get(position)
        if (position != fragment.mCurrentPosition) {
            fragment.mCurrentPosition = position
            fragment.report(item, "2")
        }
    }
}

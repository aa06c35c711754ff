/*
 * Gives the grid span width of each adapter position from the fragment adapter's view type: type 1
 * takes two spans, and type 0 or any other type takes one.
 */
package com.yy.mobile.ui.home.amuse

import androidx.recyclerview.widget.GridLayoutManager

internal class AmuseChannelInitViewSpanSizeLookup(private val fragment: AmuseChannelFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // A position outside 0 until itemCount, such as -1, gets one span without asking the
        // adapter for its view type.
        return if (fragment.mAdapter.itemCount > position && position >= 0) {
            // view type 1 spans the full row
            when (fragment.mAdapter.getItemViewType(position)) {
                0 -> 1
                1 -> 2
                else -> 1
            }
        } else {
            1
        }
    }
}

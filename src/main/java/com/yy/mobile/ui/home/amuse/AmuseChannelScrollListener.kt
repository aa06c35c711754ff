/*
 * Starts and stops the exposure-report timer from the scroll state. After the base listener has
 * handled the change, an idle state starts the fragment's report timer. Any other state, such as
 * dragging or settling, stops the timer.
 */
package com.yy.mobile.ui.home.amuse

import androidx.recyclerview.widget.RecyclerView

import com.yy.mobile.ui.widget.RecyclerViewScrollListener

internal class AmuseChannelScrollListener(private val fragment: AmuseChannelFragment) : RecyclerViewScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.startReportShowTimer()
        } else {
            fragment.stopReportShowTimer()
        }
    }
}

/*
 * On each timer tick, sends an exposure statistic for every visible channel item in a grid layout.
 * Each report passes the item's top sid, tag and channel logo as strings.
 */
package com.yy.mobile.ui.home.amuse

import androidx.recyclerview.widget.GridLayoutManager

import app.core.CoreManager

import com.yy.mobile.ui.home.amuse.item.AmuseChannelItem

import io.reactivex.functions.Consumer

internal class AmuseChannelReportShowTimerConsumer(private val fragment: AmuseChannelFragment) : Consumer<Long> {

    override fun accept(l: Long) {
        // Only a GridLayoutManager is handled; a null layout manager or any other kind reports
        // nothing.
        val layoutManager = fragment.mRecyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val firstItemIndex = layoutManager.findFirstVisibleItemPosition()
            val lastItemIndex = layoutManager.findLastVisibleItemPosition()

            // Needs at least one visible item; -1 for nothing visible fails the bounds check.
            if (firstItemIndex >= 0 && lastItemIndex >= firstItemIndex) {
                for (index in firstItemIndex..lastItemIndex) {
                    // Visible adapter positions index straight into the fragment's mItems, so that
                    // list must match the adapter's positions. For example, first 2 and last 5
                    // reports items 2 through 5, skipping entries that are not AmuseChannelItem.
                    val rvItem = fragment.mItems[index]
                    if (rvItem is AmuseChannelItem) {
                        val channelInfo = rvItem.item
                        CoreManager.getWellatoStatisticCore().hotChatItemExpose(channelInfo.topSid.toString(),
                                channelInfo.tag.toString(), channelInfo.channelLogo.toString());
                    }
                }
            }
        }
    }
}

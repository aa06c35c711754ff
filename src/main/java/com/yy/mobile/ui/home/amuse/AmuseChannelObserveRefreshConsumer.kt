/*
 * On a refresh event, reloads the fragment's data only when the event is not for the follow
 * fragment and its index equals this fragment's tabIndex.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.ui.home.event.AmuseFragmentRefreshEvent

import io.reactivex.functions.Consumer

internal class AmuseChannelObserveRefreshConsumer(private val fragment: AmuseChannelFragment) : Consumer<AmuseFragmentRefreshEvent> {

    override fun accept(ev: AmuseFragmentRefreshEvent) {
        if (!ev.isFollowFragment && ev.index == fragment.tabIndex) {
            fragment.loadData()
        }
    }
}

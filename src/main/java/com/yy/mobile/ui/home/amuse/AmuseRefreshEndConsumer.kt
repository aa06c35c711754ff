/*
 * Ends the fragment's pull-to-refresh animation when an AmuseFragmentRefreshEndEvent arrives;
 * nothing happens if mRefreshView is null.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.ui.home.event.AmuseFragmentRefreshEndEvent
import io.reactivex.functions.Consumer

class AmuseRefreshEndConsumer (private val fragment: NewAmuseTabFragment) : Consumer<AmuseFragmentRefreshEndEvent> {

    override fun accept(event: AmuseFragmentRefreshEndEvent?) {
        fragment.mRefreshView?.finishRefresh()
    }

}

/*
 * When the channel-list query fails, logs the error, ends the refresh as having no more data and
 * shows the fragment's no-data view.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

internal class AmuseChannelQueryAmuseListErrorConsumer(private val fragment: AmuseChannelFragment) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        MLog.info("AmuseChannelFragment", "queryFunnyChannel error: %s", e)
        fragment.refreshComplete(true)
        fragment.showNoDataView(true)
    }
}

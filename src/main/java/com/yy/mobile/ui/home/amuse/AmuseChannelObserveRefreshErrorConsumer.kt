/*
 * Logs errors from the refresh stream at info level under the fragment's tag, using an empty
 * string when the error or its message is null.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

object AmuseChannelObserveRefreshErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        MLog.info("AmuseChannelFragment", e?.message ?: "")
    }
}

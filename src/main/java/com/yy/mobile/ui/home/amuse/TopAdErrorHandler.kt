/*
 * Logs a failed top-ad query as an error, with its throwable, under the NNewAmuseTabFragment tag.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

internal object TopAdErrorHandler : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        MLog.error("NNewAmuseTabFragment", "queryTopAd", t)
    }
}

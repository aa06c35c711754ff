/*
 * Logs errors from the in-living info request as a warning, with the throwable attached.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class AmuseLivingInfoErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        MLog.warn("NNewAmuseTabFragment", "requestIsInLivingInfo", e)
    }

}

/*
 * Logs errors from the refresh-end event stream at error level, with the throwable attached.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class AmuseRefreshErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        MLog.error("NNewAmuseTabFragment","AmuseFragmentRefreshEndEvent err:", e)
    }

}

/*
 * Logs errors from reading the tab types from cache at error level, with the throwable attached.
 */
package com.yy.mobile.ui.home.amuse

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class AmuseTabTypeErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        MLog.error("NNewAmuseTabFragment", "refreshType from cache err:", e)
    }

}

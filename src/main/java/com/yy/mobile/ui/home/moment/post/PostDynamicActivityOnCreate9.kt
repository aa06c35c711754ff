/*
 * Logs any stream error under the PostDynamicActivity tag and neither rethrows nor handles it
 * further.
 */
package com.yy.mobile.ui.home.moment.post

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

object PostDynamicActivityOnCreate9 : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        MLog.error("PostDynamicActivity", "err", e)
    }
}

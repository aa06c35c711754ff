/*
 * Logs a failed kick request under the owning fragment's tag with the throwable's message, and
 * does nothing else.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class KickMicErrorConsumer(val owner: KickMicClickListener) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        MLog.error(owner.fragment.TAG, "optMic[] fail,${throwable.message}")
    }
}

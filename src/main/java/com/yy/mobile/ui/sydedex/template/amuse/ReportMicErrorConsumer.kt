/*
 * Error consumer that discards every throwable without logging, so a failed privilege fetch leaves
 * no trace.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import io.reactivex.functions.Consumer

object ReportMicErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
    }
}

/*
 * Error consumer that discards every Throwable, so a failing stream ends without logging.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import io.reactivex.functions.Consumer

object SilentErrorConsumerOne : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // errors are ignored
    }

}

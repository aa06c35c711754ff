/*
 * Logs a failed banner-config request and sets the default model's status to -1, so needReq no
 * longer treats the request as in flight.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class RequestFirstConsumeErrorConsumer(private val owner: CalviTiaFirstConsumeTask) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("CalviTiaCore", "requestFirstConsume err:", t)
        owner.core.getDefaultModel().setRequestFail()
    }
}

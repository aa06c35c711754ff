/*
 * Logs failures of the pop-status query under the CalviTiaCore tag.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal object QueryPayOfferPopStatusErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("CalviTiaCore", "QueryPayOfferPopStatusReq err:", t)
    }

}

/*
 * Logs errors from the pop-removal event stream under the CalviTiaCore tag.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal object PayOfferPopRemoveErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("CalviTiaCore", "observablePayOfferPopRemoveUC err:", t)
    }
}

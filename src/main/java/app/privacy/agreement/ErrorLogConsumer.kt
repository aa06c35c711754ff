/*
 * Logs the message of a failed policy fetch and does nothing else, so no retry follows.
 */
package app.privacy.agreement

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        MLog.error(
            "AgreemenCoreImpl",
            "getAgreeContent error:%s",
            throwable.message
        )
    }
}

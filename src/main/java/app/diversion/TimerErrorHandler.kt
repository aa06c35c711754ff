/*
 * Logs an error from the login timer; RxJava has already ended that timer by then.
 */
package app.diversion

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object TimerErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.info("DiversionImpl", " Flowable.timer err:$t ")
    }
}

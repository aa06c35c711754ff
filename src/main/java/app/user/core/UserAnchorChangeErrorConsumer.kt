/*
 * Logs an anchor-change stream error at info level and changes no state.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object UserAnchorChangeErrorConsumer :
    Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.info("UserCoreImpl", "userAnchorChangeUC err:$e")
    }
}

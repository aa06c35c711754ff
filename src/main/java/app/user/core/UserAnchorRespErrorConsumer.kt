/*
 * Logs an anchor-info query error at info level and changes no state.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object UserAnchorRespErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.info("UserCoreImpl", "anchorInfoResp err:$e ")
    }
}

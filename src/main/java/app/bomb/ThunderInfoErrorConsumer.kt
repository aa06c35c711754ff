/*
 * Logs a failed game-info request, with its stack trace, under the BombCore tag.
 */
package app.bomb

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object ThunderInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.error("BombCore", "ThunderInfoReq err:", e)
    }
}

/*
 * Logs errors from BombCore's push stream; after one, that stream ends.
 */
package app.bomb

import app.bomb.BombCore.Companion.TAG
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        MLog.error(TAG, "ThunderChangeBC err:", t)
    }
}

/*
 * Logs channel-online query errors by passing the whole throwable to MLog.error.
 */
package app.moment

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

/**
 * Description : simple logger for error
 */
object ChannelErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        MLog.error("MomentCoreImp", "startQueryChannelOnlineData err:", t)
    }
}

package app.moment

import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

/**
 * Description : consumer for channel info get error
 */
object ChannelErrorConsumer : Consumer<Throwable> {
    /**
     * Logs only the message without the stack trace. A null message appears as "null".
     */
    override fun accept(t: Throwable) {
        MLog.error("MomentCoreImp", "startQueryChannelOnlineData error" +  t.message)
    }
}

/*
 * Error handler for one heartbeat request that logs the throwable under the log tag of the core
 * owning the sending ticker.
 */
package app.channel.mapper

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal class HeartBeatFailureConsumer(val sender: HeartBeatIntervalConsumer) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        MLog.error(sender.templateCore.logTag, "MobservStat.ChannelHeartBeatReq err:", error)
    }
}

/*
 * Error handler for heartbeat requests that only logs the throwable's message under the template
 * core's log tag.
 */
package app.channel.mapper

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

internal class HeartBeatErrorConsumer(val templateCore: BaseTemplateCoreImpl): Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        MLog.error(templateCore.logTag, "MobservStat.ChannelHeartBeatReq error" + throwable.message)
    }
}

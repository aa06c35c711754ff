/*
 * Success handler for one heartbeat request; it ignores the reply's contents and only logs success
 * under the sending core's log tag.
 */
package app.channel.mapper

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservStat
import io.reactivex.functions.Consumer

internal class HeartBeatSuccessConsumer(val sender: HeartBeatIntervalConsumer) : Consumer<MobservStat.ChannelHeartBeatResp> {
    override fun accept(resp: MobservStat.ChannelHeartBeatResp) {
        MLog.info(sender.templateCore.logTag, "MobservStat.ChannelHeartBeatReq suc")
    }
}

/*
 * Stateless Rx mapper used by the heartbeat ticker to unwrap a protobuf response into the
 * heartbeat reply.
 */
package app.channel.mapper

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservStat
import io.reactivex.functions.Function

internal object HeartBeatRespFunction : Function<PbResponse, MobservStat.ChannelHeartBeatResp> {
    override fun apply(it: PbResponse): MobservStat.ChannelHeartBeatResp {
        return it.getData<MobservStat.ChannelHeartBeatResp>()
    }
}

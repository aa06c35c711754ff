/*
 * Copies each user's channel from the online-status response into core.channelCache, caches an
 * empty Channel for each requested uid absent from the map, then pushes the uid list on
 * K_UPDATE_CHANNEL_STATE.
 */
package app.moment

import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypView

import app.mapping.PbResponse

import io.reactivex.functions.Consumer

/**
 * Description : consumer for get channel online info
 */
class ChannelOnlineConsumer(val core: MomentCoreImpl, val uids : List<*>) :
    Consumer<PbResponse> {
    override fun accept(t: PbResponse) {
        // A null message or a null map skips everything, including the push.
        val data = t.message as YypView.GetUserOnlineResp?
        data?.uid2ChannelMap?.let {
            MLog.info("MomentCoreImp", "startQueryChannelOnlineData: uid %s:", it)
            it.entries.forEach {entry ->
                core.channelCache.put(entry.key, entry.value)
            }
            // Each uid must be a Number. For uids 1 and 2 with only 1 in the map, uid 2 gets an
            // empty Channel.
            uids.map {uid -> (uid as Number).toLong()}
                .filterNot { uid -> it.containsKey(uid) }
                .forEach {
                    core.channelCache.put(it, YypView.Channel.newBuilder().build())
                }
            RxUtils.instance().push("K_UPDATE_CHANNEL_STATE", uids)
        }
    }
}

/*
 * On each timer tick, disposes the core's previous channel-online query and stores a new query for
 * core.onlineUids in its place.
 */
package app.moment

import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog

import io.reactivex.functions.Consumer

/**
 * Description : timer for re get channel info
 */
class ChannelIntervalConsumer(val core: MomentCoreImpl) : Consumer<Long> {
    override fun accept(t: Long) {
        MLog.info("MomentCoreImp", "startQueryChannelOnlineData interval....")
        // Disposing first stops the previous query from running alongside the new one.
        MomentCoreImpl.getChannelOnlineDisposable(core).safeDispose()
        MomentCoreImpl.setChannelOnlineDisposable(core, core.startQueryChannelOnlineData(core.onlineUids))
    }
}

/*
 * Runs on each tick of the one-minute interval that LiveCoreImpl.trySendLiveHeartBeat sets up,
 * sending one heartbeat for the channelId fixed at construction.
 */
package channel.live;

import app.common.Functions2;
import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.live.ILiveCore;

import io.reactivex.functions.Consumer;

public class HeartBeatTask implements Consumer<Long> {
    public final LiveCoreImpl liveCore;
    public final long channelId;

    public HeartBeatTask(LiveCoreImpl liveCoreImpl, long param) {
        liveCore = liveCoreImpl;
        channelId = param;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        MLog.info(
                "LiveCoreImpl",
                "trySendLiveHeartBeat...%d",
                channelId
        );

        // The tick count is ignored. The core is fetched from CoreManager on every tick instead of
        // through liveCore, and the reply goes to the shared empty consumer.
        CoreManager.getCore(ILiveCore.class)
                .sendLiveHeartBeat(channelId)
                .subscribe(
                        Functions2.emptyConsumer(),
                        Functions2.errorConsumer()
                );
    }
}

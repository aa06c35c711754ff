/*
 * Logs an error from LiveCoreImpl's heartbeat interval subscription. RxJava ends the interval
 * after any error, so heartbeats stop until trySendLiveHeartBeat subscribes again.
 */
package channel.live;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class HeartBeatErrorHandler implements Consumer<Throwable> {
    public final LiveCoreImpl liveCore;

    public HeartBeatErrorHandler(LiveCoreImpl liveCoreImpl) {
        liveCore = liveCoreImpl;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.info(
                "LiveCoreImpl",
                " trySendLiveHeartBeat throwable: %s",
                throwable
        );
    }
}

/*
 * Reacts to newly queued streamers on behalf of a GoodsQueue: StreamerProvider calls isFromSytaTo
 * to decide whether to notify it, and onComing to deliver a copy of each enqueued streamer.
 * onComing stops if the streamer is null, if the queue's goods are empty, or if a matching
 * streamer is already current.
 */
package app.prop;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.IStreamerComingListener;

import java.util.List;

public class ConsumerComingListener implements IStreamerComingListener {
    public final GoodsQueue consumerProxy;

    public ConsumerComingListener(GoodsQueue consumerProxy) {
        this.consumerProxy = consumerProxy;
    }

    @Override
    public boolean isFromSytaTo() {
        return GoodsQueue.isStarted(consumerProxy);
    }

    @Override
    public void onComing(StreamerInfo randomIdKey) {
        if (randomIdKey != null && !FP.empty(GoodsQueue.getGoods(this.consumerProxy))) {
            List currentGoodsList = GoodsQueue.currentGoodsOf(this.consumerProxy);
            if (currentGoodsList != null) {
                for (StreamerInfo streamerInfo : (List<StreamerInfo>) currentGoodsList) {
                    if (streamerInfo != null && streamerInfo.isSameStreamer(randomIdKey)) {
                        return;
                    }
                }
            }
            StreamerConsumer findWaitingIn = GoodsQueue.findWaitingIn(this.consumerProxy, GoodsQueue.getGoods(this.consumerProxy));
            if (findWaitingIn != null) {
                // consumeOnly marks the queued match as consumed before the consumer receives it.
                // With no waiting consumer nothing is marked, and only the current user's own
                // streamers log an error.
                findWaitingIn.wakeup(GoodsQueue.getStreamProvider(this.consumerProxy).consumeOnly(randomIdKey));
            } else if (randomIdKey.isSelf()) {
                MLog.error("ConsumerProxy", "onComing sleeper null");
            }
        }
    }
}

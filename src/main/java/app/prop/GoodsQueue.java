/*
 * Holds a list of StreamerConsumer and links it to the StreamerProvider singleton: addGoods
 * registers this queue's listener there and clearGoods removes it. Consumption goes through
 * streamProvider, a StreamProviderImpl built around this queue, and the static accessors give such
 * helper classes the list, the started flag and the lookup methods. goods is created on the first
 * addGoods call and stays null until then.
 */
package app.prop;

import androidx.annotation.NonNull;

import com.yy.mobile.util.FP;
import com.garvato.business.prop.IStreamProvider;
import com.garvato.business.prop.IStreamerComingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoodsQueue {

    public List<StreamerConsumer> goods;

    public IStreamerComingListener streamerComingListener = new ConsumerComingListener(this);
    public IStreamProvider streamProvider = new StreamProviderImpl(this);

    public static List<StreamerConsumer> getGoods(GoodsQueue queue) {
        return queue.goods;
    }

    public static List<StreamerInfo> currentGoodsOf(GoodsQueue queue) {
        return queue.collectCurrentGoods();
    }

    public static IStreamProvider getStreamProvider(GoodsQueue queue) {
        return queue.streamProvider;
    }

    public static boolean isStarted(GoodsQueue queue) {
        return queue.started;
    }

    public static StreamerConsumer findWaitingIn(GoodsQueue queue, List<StreamerConsumer> consumers) {
        return queue.findWaiting(consumers);
    }

    public StreamerInfo consumeOnly(@NonNull StreamerInfo streamerInfo) {
        return streamProvider.consumeOnly(streamerInfo);
    }

    public boolean started = false;
    public void addGoods(StreamerConsumer streamerConsumer) {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        if (streamerConsumer != null ) {
            // A new consumer is woken at once with whatever consume(null) returns; a null result
            // leaves it unwoken.
            StreamerInfo currentStreamer = streamProvider.consume(null);
            if (currentStreamer != null) {
                streamerConsumer.wakeup(currentStreamer);
            }
            goods.add(streamerConsumer);
        }
        // Runs on every call, including one with a null consumer.
        StreamerProvider.getInstance().addListener(streamerComingListener);
    }
    public void clearGoods() {
        if (goods != null) {
            goods.clear();
        }
        StreamerProvider.getInstance().removeListener(streamerComingListener);
    }

    public final List<StreamerInfo> collectCurrentGoods() {
        // A null or empty list yields the immutable empty list, so callers must not add to the
        // result.
        if (FP.empty(goods)) {
            return Collections.emptyList();
        }

        List<StreamerInfo> current = new ArrayList<>(FP.size(goods));
        for (StreamerConsumer good : goods) {
            StreamerInfo streamerInfo = good.getCurrentGoods();
            // Consumers with no current goods are skipped, so the result can be shorter than
            // goods.
            if (streamerInfo != null) {
                current.add(streamerInfo);
            }
        }

        return current;
    }

    public StreamerInfo consumeGoods(@NonNull StreamerInfo streamerInfo) {
        return streamProvider.consume(streamerInfo);
    }

    public final StreamerConsumer findWaiting(@NonNull List<StreamerConsumer> consumers) {
        // Returns the first non-null consumer that is waiting, in list order, or null if none is.
        for (StreamerConsumer goods : consumers) {
            if (goods != null && goods.isWaiting()) {
                return goods;
            }
        }

        return null;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }
}

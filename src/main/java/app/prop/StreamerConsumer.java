/*
 * Base consumer that holds at most one streamer and counts as waiting while mStreamer is null;
 * wakeup stores whatever it gets, so a null from consumeOnly leaves it waiting. setProxy records
 * the GoodsQueue and registers this consumer with addGoods.
 */
package app.prop;

import androidx.annotation.NonNull;

import com.garvato.business.prop.IConsumer;

public abstract class StreamerConsumer implements IConsumer<StreamerInfo> {
    public GoodsQueue mConsumerProxy;
    public StreamerInfo mStreamer;

    @Override
    public boolean isWaiting() {
        return mStreamer == null;
    }

    public void setProxy(@NonNull GoodsQueue consumerProxy) {
        this.mConsumerProxy = consumerProxy;
        consumerProxy.addGoods(this);
    }

    @Override
    public StreamerInfo getCurrentGoods() {
        return mStreamer;
    }

    @Override
    public void wakeup(StreamerInfo streamer) {
        mStreamer = streamer;
    }

    @Override
    public StreamerInfo consume() {
        return null;
    }
}

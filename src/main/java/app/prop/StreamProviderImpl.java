/*
 * Links a GoodsQueue to the StreamerProvider singleton. consume first removes every entry matching
 * the given streamer from the list returned by currentGoodsOf. It then passes FP.getSnapshot of
 * what remains as the in-use list, so the provider skips shown streamers but not the given one.
 * consumeOnly delegates unchanged.
 */
package app.prop;

import com.yy.mobile.util.FP;
import com.garvato.business.prop.IStreamProvider;

import java.util.List;

public class StreamProviderImpl implements IStreamProvider {
    public final GoodsQueue consumerProxy;

    public StreamProviderImpl(GoodsQueue consumerProxy) {
        this.consumerProxy = consumerProxy;
    }

    @Override
    public StreamerInfo consume(StreamerInfo streamerInfo) {
        List currentGoodsList = GoodsQueue.currentGoodsOf(this.consumerProxy);
        if (streamerInfo != null && !currentGoodsList.isEmpty()) {
            for (int size = currentGoodsList.size() - 1; size >= 0; size--) {
                StreamerInfo streamerInfo2 = (StreamerInfo) currentGoodsList.get(size);
                if (streamerInfo2 != null && streamerInfo2.isSameStreamer(streamerInfo)) {
                    currentGoodsList.remove(streamerInfo2);
                }
            }
        }
        return StreamerProvider.getInstance().consume(streamerInfo, FP.getSnapshot(currentGoodsList));
    }

    @Override
    public StreamerInfo consumeOnly(StreamerInfo streamerInfo) {
        return StreamerProvider.getInstance().consumeOnly(streamerInfo);
    }
}

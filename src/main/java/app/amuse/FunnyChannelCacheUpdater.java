/*
 * Refreshes AmuseCoreImpl's top4ChannelInfo as a side effect of mapping a funny-channel result,
 * then passes the result through unchanged.
 */
package app.amuse;

import com.yy.mobile.util.FP;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public class FunnyChannelCacheUpdater implements Function<PiazzaMoreFunnyChannel, PiazzaMoreFunnyChannel> {

    public final int size, lastScore;
    public final AmuseCoreImpl owner;

    public FunnyChannelCacheUpdater(AmuseCoreImpl owner, int size, int lastScore) {
        this.owner = owner;
        this.size = size;
        this.lastScore = lastScore;
    }

    @Override
    public PiazzaMoreFunnyChannel apply(PiazzaMoreFunnyChannel piazzaMoreFunnyChannel) throws Exception {
        // Only a request with size 0 and lastScore 0 refreshes the list; paged requests leave it
        // untouched.
        if (size == 0 && lastScore == 0) {
            if (owner.top4ChannelInfo == null) {
                owner.top4ChannelInfo = new ArrayList<>(4);
            }
            // The list is created on first use and cleared on every refresh. A result with an
            // empty list therefore leaves top4ChannelInfo empty, not stale.
            owner.top4ChannelInfo.clear();
            // 取出头四个频道
            if (!FP.empty(piazzaMoreFunnyChannel.list)) {
                // The loop stops at the end of the list or at four entries. For example, 6
                // channels give the first 4, and 2 channels give 2.
                for (int i = 0; i < piazzaMoreFunnyChannel.list.size() && owner.top4ChannelInfo.size() < 4; i++) {
                    owner.top4ChannelInfo.add(piazzaMoreFunnyChannel.list.get(i));
                }
            }
        }
        return piazzaMoreFunnyChannel;
    }
}

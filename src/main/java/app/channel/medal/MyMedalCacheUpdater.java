/*
 * Map step in ChannelMedalCore.queryMyChannelMedal. It writes each fetched medal list into the
 * core's cache under the current top channel and passes the same list on unchanged, so subscribers
 * see exactly what was cached.
 */
package app.channel.medal;

import app.core.CoreManager;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.medal.bean.ChannelMedal;

import io.reactivex.functions.Function;

import java.util.List;

public class MyMedalCacheUpdater implements Function<List<ChannelMedal>, List<ChannelMedal>> {
    public final ChannelMedalCore core;

    public MyMedalCacheUpdater(ChannelMedalCore core) {
        this.core = core;
    }

    @Override
    public List<ChannelMedal> apply(List<ChannelMedal> channelMedals) throws Exception {
        cacheMedals(channelMedals);
        return channelMedals;
    }

    /**
     * The top channel id is read when the response arrives, not when the request was sent, so the
     * list is stored under whichever channel is current at that moment. An id of zero or less is
     * stored like any other key.
     */
    public List<ChannelMedal> cacheMedals(List<ChannelMedal> medals) throws Exception {
        MLog.info("ChannelMedalCoreImpl", "queryMyChannelMedal topSid: %s medals: %s",
                CoreManager.getSydeDexCore().getCurrentTopSid(), medals);
        ChannelMedalCore.getMedalMap(core).put(CoreManager.getSydeDexCore().getCurrentTopSid(), medals);
        return medals;
    }

}

/*
 * Turns recent channel rows into the owner's game list: it sets the owner's loading flag, converts
 * the rows with convertChannels, stores the result as the visit list, logs its size and returns
 * it.
 */
package app.recent;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.recent.RecentChannelInfo;

import io.reactivex.functions.Function;

import java.util.List;

public class RecentListToGameMapper implements Function<List<RecentChannelInfo>, List<MobileGameInfo>> {

    public final RecentVisitCoreImpl owner;

    public RecentListToGameMapper(RecentVisitCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public List<MobileGameInfo> apply(List<RecentChannelInfo> recentChannelInfos) throws Exception {
        RecentVisitCoreImpl.setLoading(owner, true);
        RecentVisitCoreImpl.setVisitList(owner, RecentVisitCoreImpl.convertChannels(owner, recentChannelInfos));
        MLog.info("RecentVisitCoreImpl", "reqRecentVisitChannelList size: %s", FP.size(RecentVisitCoreImpl.getVisitList(owner)));
        // Returns the list read back from the owner, which is the same one the cached-list
        // subscriber serves until it is replaced.
        return RecentVisitCoreImpl.getVisitList(owner);
    }
}

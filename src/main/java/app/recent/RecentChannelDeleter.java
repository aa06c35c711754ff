/*
 * Deletes every recent channel row whose topSid column matches, as the consumer of a database
 * task.
 */
package app.recent;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.recent.RecentChannelInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RecentChannelDeleter implements Consumer<DbResult<Integer>> {

    public final RecentChannelDbImpl owner;

    public final long topSid;

    public RecentChannelDeleter(RecentChannelDbImpl owner, long topSid) {
        this.owner = owner;
        this.topSid = topSid;
    }

    @Override
    public void accept(DbResult<Integer> result) throws Exception {
        MLog.debug("RecentChannelDbImpl", "execute deleteRecentChannelByTopSid topSid: %s", topSid);
        Dao<RecentChannelInfo, String> dao = RecentChannelDbImpl.getDaoForDelete(owner, RecentChannelInfo.class);
        List<RecentChannelInfo> channelList = dao.queryForEq("topSid", topSid);
        // When nothing matches, result.data is left unset and no count is stored; otherwise it
        // holds the count that dao.delete returns, for example 2 for two matching rows.
        if (!FP.empty(channelList)) {
            result.data = dao.delete(channelList);
        }
    }


}

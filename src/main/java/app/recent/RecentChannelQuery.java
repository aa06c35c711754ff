/*
 * Loads every recent channel row into the DbResult, ordered by visitTime descending, so the newest
 * visit comes first.
 */
package app.recent;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.recent.RecentChannelInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RecentChannelQuery implements Consumer<DbResult<List<RecentChannelInfo>>> {

    public final RecentChannelDbImpl owner;

    public RecentChannelQuery(RecentChannelDbImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(DbResult<List<RecentChannelInfo>> result) throws Exception {
        MLog.debug("RecentChannelDbImpl", "execute queryAllRecentChannelList");
        Dao<RecentChannelInfo, String> dao = RecentChannelDbImpl.getDaoForQuery(owner, RecentChannelInfo.class);
        // orderBy with false means descending: visit times 100, 300, 200 come back as 300, 200,
        // 100.
        List<RecentChannelInfo> recentChannelInfoList = dao.query(dao.queryBuilder().orderBy("visitTime", false).prepare());
        // A null query result becomes an empty list, so the result data is never null here.
        if (recentChannelInfoList == null) {
            recentChannelInfoList = new ArrayList<>();
        }
        result.data = recentChannelInfoList;
    }
}

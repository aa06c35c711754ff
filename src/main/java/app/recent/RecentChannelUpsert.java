/*
 * Inserts or updates the recent channel row for info.topSid. It looks up rows by topSid and
 * creates a new row when none is found. Otherwise it overwrites the listed columns of the first
 * match with the values from info, choosing the row by its id. In both cases the passed info
 * becomes the result.
 */
package app.recent;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.recent.RecentChannelInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RecentChannelUpsert implements Consumer<DbResult<RecentChannelInfo>> {
    public final RecentChannelDbImpl owner;

    public final RecentChannelInfo info;

    public RecentChannelUpsert(RecentChannelDbImpl owner, RecentChannelInfo info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void accept(DbResult<RecentChannelInfo> result) throws Exception {
        MLog.debug("RecentChannelDbImpl", "execute insertOrUpdateRecentChannel");
        Dao<RecentChannelInfo, Long> dao = RecentChannelDbImpl.getDaoForUpdate(owner, RecentChannelInfo.class);
        List<RecentChannelInfo> channelList = dao.queryForEq("topSid", info.topSid);
        // A null first element counts as no match, so a create runs instead of an update.
        if (FP.empty(channelList) || channelList.get(0) == null) {
            dao.create(info);
        } else {
            // Only the first match is updated; any other rows with the same topSid stay as they
            // were.
            RecentChannelInfo channelInfo = channelList.get(0);
            UpdateBuilder<RecentChannelInfo, Long> updateBuilder = dao.updateBuilder();
            updateBuilder.updateColumnValue("channelId", info.channelId);
            updateBuilder.updateColumnValue("channelName", info.channelName);
            updateBuilder.updateColumnValue("channelLogo", info.channelLogo);
            updateBuilder.updateColumnValue("channelLogoIndex", info.channelLogoIndex);
            updateBuilder.updateColumnValue("channelType", info.channelType);
            updateBuilder.updateColumnValue("nickName", info.nikename);
            updateBuilder.updateColumnValue("uid", info.uid);
            updateBuilder.updateColumnValue("visitTime", info.visitTime);
            updateBuilder.updateColumnValue("totalScore", info.totalScore);
            updateBuilder.updateColumnValue("reserve1", info.reserve1);
            updateBuilder.updateColumnValue("reserve2", info.reserve2);
            updateBuilder.updateColumnValue("reserve3", info.reserve3);
            // The where on id limits the update to the matched row; without it, every row in the
            // table would get these values.
            updateBuilder.where().idEq(channelInfo.id);
            dao.update(updateBuilder.prepare());
        }
        // The result is the passed info object itself, not a row read back after the write.
        result.data = info;
    }
}

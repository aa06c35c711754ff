/*
 * Exposes the recent-channel database operations as Maybe values. Each operation wraps a Consumer
 * that does the ORMLite work, and execute places it in a DbTaskSubscriber, so nothing runs until
 * something subscribes. On subscribe, a DbEmitterCallback goes out through sendCommand, the
 * consumer fills the DbResult, and the task's callbacks make the Maybe succeed or fail. The three
 * static helpers all return getDao(clazz), for the consumer classes.
 */
package app.recent;

import com.j256.ormlite.dao.Dao;
import com.garvato.business.recent.IRecentChannelDb;
import com.garvato.business.recent.RecentChannelInfo;
import com.garvato.common.db.DbResult;

import app.cache.AbstractBaseDb;
import app.cache.DbTask;
import io.reactivex.Maybe;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 最近访问数据库接口实现.
 */
public class RecentChannelDbImpl extends AbstractBaseDb implements IRecentChannelDb {

    public static Dao getDaoForUpdate(RecentChannelDbImpl db, Class clazz) {
        return db.getDao(clazz);
    }

    public static Dao getDaoForDelete(RecentChannelDbImpl db, Class clazz) {
        return db.getDao(clazz);
    }

    public static Dao getDaoForQuery(RecentChannelDbImpl db, Class clazz) {
        return db.getDao(clazz);
    }

    @Override
    public Maybe<Integer> deleteRecentChannelByTopSid(long topSid) {
        return execute(new RecentChannelDeleter(this, topSid));
    }

    @Override
    public Maybe<RecentChannelInfo> insertOrUpdateRecentChannel(RecentChannelInfo info) {
        if (info != null) {
            return execute(new RecentChannelUpsert(this, info));
        } else {
            // A null info completes empty and does not touch the database.
            return Maybe.empty();
        }

    }

    @Override
    public Maybe<List<RecentChannelInfo>> queryAllRecentChannelList() {
        return execute(new RecentChannelQuery(this));
    }

    public static void runTask(RecentChannelDbImpl db, DbTask task) {
        db.sendCommand(task);
    }

    public final <TResult> Maybe<TResult> execute(Consumer<DbResult<TResult>> consumer) {
        return Maybe.create(new DbTaskSubscriber(this, consumer));
    }
}

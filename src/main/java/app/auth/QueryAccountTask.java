/*
 * Looks up the account whose userId column equals the given id and reports to a MaybeEmitter: the
 * row on success, an empty completion when there is none, or the error on failure.
 */
package app.auth;

import app.cache.DbTask;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.garvato.business.auth.AccountInfo;
import com.garvato.common.core.CoreError;

import io.reactivex.MaybeEmitter;

import java.sql.SQLException;

public class QueryAccountTask extends DbTask {
    @Override
    public void run() throws SQLException {
        Dao<AccountInfo, String> dao = AuthDbCoreImpl.getQueryDao(authDb, AccountInfo.class);
        QueryBuilder<AccountInfo, String> qb = dao.queryBuilder();
        qb.where().eq("userId", userId);
        // queryForFirst returns at most one row, even if several rows share this userId.
        result.data = dao.queryForFirst(qb.prepare());
    }

    @Override
    public void onSuccess(Object result) {
        // queryForFirst gives null when no account has this userId, and the emitter then
        // completes empty.
        if (result == null) {
            emitter.onComplete();
        } else {
            emitter.onSuccess((AccountInfo)result);
        }
    }

    @Override
    public void onFailed(CoreError coreError) {
        // Errors reach the subscriber as the CoreError's throwable, without its message.
        emitter.onError(coreError.throwable);
    }

    private final AuthDbCoreImpl authDb;
    private final MaybeEmitter emitter;
    private final long userId;
    public QueryAccountTask(AuthDbCoreImpl authDb, MaybeEmitter emitter, long userId) {
        this.authDb = authDb;
        this.emitter = emitter;
        this.userId = userId;
    }
}

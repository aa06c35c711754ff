/*
 * Reads every account row, newest login first, and emits the whole list to a MaybeEmitter. Before
 * emitting, onSuccess logs each account through AccountInfoLogger; failures are logged and passed
 * on as errors.
 */
package app.auth;

import app.cache.DbTask;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.AccountInfo;
import com.garvato.common.core.CoreError;

import io.reactivex.MaybeEmitter;

import java.sql.SQLException;
import java.util.List;

public class QueryAllAccountsTask extends DbTask {
    @Override
    public void run() throws SQLException {
        Dao<AccountInfo, String> dao = AuthDbCoreImpl.getAllDao(authDb, AccountInfo.class);
        MLog.info("AuthDb", "queryAllAccounts");
        // Sorted by loginTime descending, so the most recent login comes first. The list is handed
        // on through result to onSuccess.
        result.data = dao.queryBuilder().orderBy("loginTime", false).query();
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast without a check to List<AccountInfo>, and a null list skips the
        // per-account logging.
        List<AccountInfo> accounts = (List<AccountInfo>) result;
        MLog.info("AuthDb", "queryAllAccounts succeeded: " + FP.size(accounts));
        if (accounts != null) {
            for (AccountInfo account : accounts) {
                AccountInfoLogger.logAccountInfo(account, "queryAllAccounts");
            }
        }
        emitter.onSuccess(accounts);
    }

    @Override
    public void onFailed(CoreError coreError) {
        MLog.error("AuthDb", "queryAllAccounts failed: " + coreError.message + ", error =  " + coreError.throwable);
        // Only the throwable goes to the subscriber; the message is logged on the line above.
        emitter.onError(coreError.throwable);
    }

    private final AuthDbCoreImpl authDb;
    private final MaybeEmitter emitter;
    public QueryAllAccountsTask(AuthDbCoreImpl authDb, MaybeEmitter emitter) {
        this.authDb = authDb;
        this.emitter = emitter;
    }
}

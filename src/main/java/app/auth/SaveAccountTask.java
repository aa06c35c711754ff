/*
 * Inserts or updates one account row through the DAO supplied by AuthDbCoreImpl; the outcome is
 * only logged, with the account name.
 */
package app.auth;

import app.cache.DbTask;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.AccountInfo;
import com.garvato.common.core.CoreError;

import java.sql.SQLException;

public class SaveAccountTask extends DbTask {
    @Override
    public void onSuccess(Object result) {
        MLog.info("AuthDb", "saveAccount " + account.name + " succeeded");
    }

    @Override
    public void onFailed(CoreError coreError) {
        MLog.error("AuthDb", "saveAccount " + account.name + " failed: " + coreError.message + ", error = " + coreError.throwable);
    }

    @Override
    public void run() throws SQLException {
        MLog.info("AuthDb", "saveAccount " + account.name);
        Dao<AccountInfo, String> dao = AuthDbCoreImpl.getSaveDao(authDb, AccountInfo.class);
        // createOrUpdate inserts when no row has this account's id and updates the existing row
        // otherwise, so saving the same account twice leaves one row.
        dao.createOrUpdate(account);
    }

    private final AccountInfo account;
    private final AuthDbCoreImpl authDb;
    public SaveAccountTask(AuthDbCoreImpl authDb, AccountInfo account) {
        this.authDb = authDb;
        this.account = account;
    }
}

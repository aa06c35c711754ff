/*
 * Deletes one account row from the account table through the DAO that AuthDbCoreImpl provides;
 * success and failure are only logged, with the account name.
 */
package app.auth;

import app.cache.DbTask;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.AccountInfo;
import com.garvato.common.core.CoreError;

import java.sql.SQLException;

public class DeleteAccountTask extends DbTask {
    @Override
    public void onSuccess(Object result) {
        MLog.info("AuthDb", "deleteAccount " + account.name + " succeeded");
    }

    @Override
    public void onFailed(CoreError coreError) {
        MLog.error("AuthDb", "deleteAccount " + account.name + " failed: " + coreError.message + ", error = " + coreError.throwable);
    }

    @Override
    public void run() throws SQLException {
        MLog.info("AuthDb", "deleteAccount " + account.name);
        Dao<AccountInfo, String> dao = AuthDbCoreImpl.getDeleteDao(authDb, AccountInfo.class);
        // ORMLite's delete(data) finds the row by the account's id field.
        dao.delete(account);
    }

    private final AccountInfo account;
    private final AuthDbCoreImpl authDb;
    public DeleteAccountTask(AuthDbCoreImpl authDb, AccountInfo account) {
        this.authDb = authDb;
        this.account = account;
    }
}

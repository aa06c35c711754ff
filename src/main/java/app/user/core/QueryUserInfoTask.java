/*
 * Reads one stored user record by id on the DB task path. It reports the outcome to IUserDbClient
 * listeners through onQueryDetailUserInfo with the arguments (userId, info, error). On success the
 * error slot is null. On failure the info slot is null.
 */
package app.user.core;

import app.cache.DbTask;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.user.IUserDbClient;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;

public class QueryUserInfoTask extends DbTask {
    public final UserInfoDbCore owner;
    public final long userId;

    public QueryUserInfoTask(UserInfoDbCore owner, long userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void run() throws Exception {
        Dao<UserInfo, Long> userDao = UserInfoDbCore.getUserDao(owner, UserInfo.class);
        MLog.info(this, "queryDetailUserInfo userId " + userId);
        // ORMLite's queryForId yields null when no row has this id. In that case the task still
        // reports success, with a null record.
        result.data = userDao.queryForId(userId);
    }

    @Override
    public void onSuccess(Object value) {
        UserInfo userInfo = (UserInfo) value;
        // The nickname is read only if a record was found, so an absent row logs "nickName =
        // null".
        MLog.info(this, "queryDetailUserInfo userId " + userId + " succeeded: nickName = " + (userInfo != null ? userInfo.nickName : null));
        UserInfoDbCore.notifyCore(owner, IUserDbClient.class, "onQueryDetailUserInfo", new Object[]{userId, userInfo, null});
    }

    @Override
    public void onFailed(CoreError coreError) {
        MLog.error(this, "queryDetailUserInfo userId " + userId + " failed: " + coreError.message, coreError.throwable);
        UserInfoDbCore.notifyCoreFailed(owner, IUserDbClient.class, "onQueryDetailUserInfo", new Object[]{userId, null, coreError});
    }
}

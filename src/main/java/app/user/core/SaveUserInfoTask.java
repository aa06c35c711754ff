/*
 * Writes a user record to the database on the DB task path, inserting or updating by id. On an
 * existing row, the stored flower count wins over the one being saved.
 */
package app.user.core;

import app.cache.DbTask;

import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;

public class SaveUserInfoTask extends DbTask {
    public final UserInfoDbCore owner;
    public final UserInfo userInfo;

    public SaveUserInfoTask(UserInfoDbCore owner, UserInfo userInfo) {
        this.owner = owner;
        this.userInfo = userInfo;
    }

    @Override
    public void run() throws Exception {
        Dao<UserInfo, Long> userDao = UserInfoDbCore.getDao(owner, UserInfo.class);
        UserInfo oldInfo = userDao.queryForId(userInfo.userId);
        if (oldInfo != null) {
            // The caller's object is changed in place: for example, a stored flowerNum of 12
            // replaces whatever the incoming object held before it is written.
            userInfo.flowerNum = oldInfo.flowerNum;
        }

        userDao.createOrUpdate(userInfo);
    }

    @Override
    public void onSuccess(Object value) {
        // The success log uses the saved object's fields. The value argument is not used.
        MLog.verbose(this, "saveDetailUserInfo " + userInfo.nickName + " icon=" + userInfo.iconUrl + " succeeded");
    }

    @Override
    public void onFailed(CoreError coreError) {
        MLog.error(this, "saveDetailUserInfo " + userInfo.nickName + " failed: " + coreError.message, coreError.throwable);
    }
}

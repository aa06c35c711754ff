package app.user.core;

import com.j256.ormlite.dao.Dao;
import com.garvato.business.user.UserInfo;

public class UserInfoDbCore extends BaseUserDb {
    // Static access to the DAO lookup, used by the DB tasks of this core.
    public static Dao getDao(UserInfoDbCore core, Class clazz) {
        return core.getDao(clazz);
    }

    /**
     * Same lookup as getDao; QueryUserInfoTask goes through this one.
     */
    public static Dao getUserDao(UserInfoDbCore core, Class clazz) {
        return core.getDao(clazz);
    }

    @Override
    public void queryDetailUserInfo(long uid) {
        // Ids of zero or below are dropped silently and no client is notified.
        if (uid > 0) {
            sendCommand( new QueryUserInfoTask(this, uid));
        }
    }

    @Override
    public void saveDetailUserInfo(UserInfo userInfo) {
        // Null info or a non-positive userId is ignored without any notification.
        if (userInfo != null && userInfo.userId > 0) {
            sendCommand( new SaveUserInfoTask(this, userInfo));
        }
    }

    // Static access to the client notification, used by the DB tasks of this core.
    public static void notifyCore(UserInfoDbCore core, Class clazz, String method, Object[] args) {
        core.notifyClients(clazz, method, args);
    }

    /**
     * Same delivery as notifyCore; failure is carried only by the arguments.
     */
    public static void notifyCoreFailed(UserInfoDbCore core, Class clazz, String method, Object[] args) {
        core.notifyClients(clazz, method, args);
    }
}

/*
 * Reacts to account login and logout by opening or closing the per-user IM database held by
 * DbManager's IM context. The database file is named after the user id, so user 42 maps to
 * "42.db". If that file is already open, only a readiness notification is broadcast. Otherwise a
 * helper is created for it, and ImDbThread closes any previously open user database first.
 */
package app.cache;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.im.IImDbReadyClient;

import app.core.CoreClient;
import app.core.CoreManager;

public final class AuthLoginListener {

    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLoginSucceed(long userid) {
        MLog.info("[DbManager]", "DbManager author login success uid = " + userid);
        if (DbManager.getImDbContext() != null) {
            DbHelperBase helper = DbManager.getImDbContext().getDbHelper();
            String newDbName = userid + ".db";
            if (helper != null && helper.getDbName().equals(newDbName)) {
                // Re-broadcasts only while the account is still logged in; a helper opened earlier
                // already announced itself from ImDbHelper.onOpen.
                if (CoreManager.getAuthCore().isLogined()) {
                    MLog.info("[DbManager]", " db helper has opened and notify when account is Logined");
                    CoreManager.notifyClients(IImDbReadyClient.class, "onAuthLoginDbReady", newDbName);
                }
            } else {
                MLog.info("[DbManager]", "DbManager im createDbHelper for logined user " + userid);
                DbManager.getImDbContext().createDbHelper(newDbName);
            }
        }
    }

    /**
     * Closes only the helper; the IM context stays in DbManager for the next login.
     */
    @CoreClient(coreClientClass = IAuthClient.class)
    public void onLogout() {
        if (DbManager.getImDbContext() != null) {
            MLog.info("[DbManager]", "DbManager close im db due to logout");
            DbManager.getImDbContext().closeDbHelper();
        }
    }
}

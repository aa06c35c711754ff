/*
 * IM-login counterpart of AuthLoginListener. On IM login it opens the database named after the
 * user id (user 42 maps to "42.db"). If that file is already open and IM is still logged in, it
 * only broadcasts onImLoginDbReady. IM logout closes the helper, and state changes are only
 * logged.
 */
package app.cache;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImDbReadyClient;
import com.garvato.business.im.IImLoginClient;

import app.core.CoreClient;
import app.core.CoreManager;

public final class ImLoginListener {
	@CoreClient(coreClientClass = IImLoginClient.class)
	public void onImLoginSucceed(long userid) {
		MLog.info("[DbManager]", "DbManager im on login success, userid = " + userid);
		if (DbManager.getImDbContext() != null) {
			DbHelperBase helper = DbManager.getImDbContext().getDbHelper();
			String newDbName = userid + ".db";
			if (helper != null && helper.getDbName().equals(newDbName)) {
				if (CoreManager.getImLoginCore().isImLogined()) {
					MLog.info("[DbManager]", " db helper has opened and notify when im is logined");
					CoreManager.notifyClients(IImDbReadyClient.class, "onImLoginDbReady", newDbName);
				}
			} else {
				MLog.info("[DbManager]", "DbManager im createDbHelper for logined user " + userid);
				DbManager.getImDbContext().createDbHelper(newDbName);
			}
		}
	}

	@CoreClient(coreClientClass = IImLoginClient.class)
	public void onImLogout() {
		// Closes only the helper; the IM context stays for the next IM login.
		if (DbManager.getImDbContext() != null) {
			MLog.info("[DbManager]", "DbManager close im db due to logout");
			DbManager.getImDbContext().closeDbHelper();
		}
	}

	@CoreClient(coreClientClass = IImLoginClient.class)
	public void onImStateChange(IImLoginClient.ImState imstate) {
		MLog.info("[DbManager]", "onImStateChange, imstate = " + imstate);
	}
}

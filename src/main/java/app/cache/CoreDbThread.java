/*
 * Database thread for core.db that builds a CoreDbHelper at version 6. It then opens the file at
 * once so creation or upgrade happens now, and it logs an open failure instead of rethrowing it.
 */
package app.cache;

import android.content.Context;

import com.yy.mobile.util.log.MLog;

public final class CoreDbThread extends DbThread {
	public final Context context;

	public CoreDbThread(String name, String dbName, Context context) {
		super(name, dbName);
		this.context = context;
	}

	@Override
	public void createDbHelper(String dbName) {
		MLog.info("[DbManager]", "DbManager createDbHelper for " + dbName);
		dbHelper = new CoreDbHelper(this, context, dbName, 6);
		try {
			// Forces the open immediately, so onDbCreate or onDbUpgrade runs here rather than on
			// first query.
			dbHelper.getWritableDatabase();
		} catch (Throwable e) {
			MLog.error("[DbManager]", "DBManager CoreDbThread can not get writable database. " + e);
		}
	}
}

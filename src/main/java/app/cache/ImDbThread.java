package app.cache;

import android.content.Context;
import android.os.Looper;

import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.util.log.MLog;

public final class ImDbThread extends DbThread {
	public final Context context;
	public final String dbName;

	/**
	 * initialDbName goes to DbThread and dbName keeps the name given at construction (readiness
	 * events name the helper's own database). DbManager passes the same value for both.
	 */
	public ImDbThread(String name, String initialDbName, Context context, String dbName) {
		super(name, initialDbName);
		this.context = context;
		this.dbName = dbName;
	}

	@Override
	@TimeLog(tagName = "ImDbThread-createDbHelper")
	public void createDbHelper(String dbName) {
		// A null name is ignored.
		if (dbName == null) {
        } else if (Looper.myLooper().getThread() != this) {
			MLog.info("[DbManager]", "im createDbHelper called not in db thread: " + dbName);
			postCreateDbHelper(dbName);
		} else {
			// The previous helper is closed first, so only one user's database is open at a time.
			if (dbHelper != null) {
				MLog.info("[DbManager]", "close previous im db: " + dbHelper.getDbName());
				this.closeDbHelper();
			}
			MLog.info("[DbManager]", "im createDbHelper for " + dbName);
			// IM schema version 7.
			dbHelper = new ImDbHelper(this, context, dbName, 7);
			try {
				dbHelper.getWritableDatabase();
			} catch (Exception e) {
				MLog.error("[DbManager]", "DBManager ImDbThread can not get writable database");
			}
		}
	}
}

/*
 * Static shortcut that fetches, or lazily creates, a database by id through the shared manager.
 */
package app.dbmanager;

import com.elretec.db.IDatabase;

public class DatabaseProvider {
	public static IDatabase getDatabase(int dbId) {
		return DatabaseManager.getInstance().getOrCreateDatabase(dbId);
	}
}

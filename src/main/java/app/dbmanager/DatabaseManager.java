/*
 * Keeps one shared list of IDatabase objects found by id. getInstance lazily creates the single
 * manager, and findDatabase scans the list in order. getOrCreateDatabase holds the manager's lock
 * so the lookup and the add happen together.
 */
package app.dbmanager;

import com.elretec.db.IDatabase;

import app.dbmanager.impl.DatabaseImpl;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
	public static DatabaseManager instance;
    public List<IDatabase> databases = new ArrayList<IDatabase>();

	public static synchronized DatabaseManager getInstance() {
		if (instance == null) {
			instance = new DatabaseManager();
		}
		return instance;
	}

	public IDatabase findDatabase(int dbId) {
		for (Object obj : databases) {
			if (obj != null && ((IDatabase)obj).getDBId() == dbId) {
				return (IDatabase)obj;
			}
		}
		return null;
	}
	public IDatabase getOrCreateDatabase(int dbId) {
		synchronized(this) {
			IDatabase db = findDatabase(dbId);
			if (db != null) {
				return db;
			}
			db = createDatabase(dbId);
			return db;
		}
	}

	/**
	 * Adds without checking for an existing id, so direct calls can leave duplicates, and
	 * findDatabase returns the first of them.
	 */
	public IDatabase createDatabase(int dbId) {
		DatabaseImpl db = new DatabaseImpl(dbId);
		databases.add(db);
		return db;
	}
}

/*
 * Holds a database id and hands out table handles; getTable builds a new TableImpl on every call
 * rather than caching one.
 */
package app.dbmanager.impl;

import com.elretec.db.IDatabase;
import com.elretec.db.ITable;

public class DatabaseImpl implements IDatabase {

	public int dbId = 0;
	
	public DatabaseImpl(int dbId) {
		this.dbId = dbId;
	}
	@Override
	public int getDBId() {
		return this.dbId;
	}

	@Override
	public ITable getTable(int tableId) {
		return new TableImpl(this.dbId, tableId);
	}

}

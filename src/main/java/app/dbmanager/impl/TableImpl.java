/*
 * Table handle for a pair of database id and table id. It asks the native YYSdk calls for rows on
 * every request and decodes the returned bytes, so nothing is cached between calls.
 */
package app.dbmanager.impl;

import android.util.Log;

import com.elretec.db.IRow;
import com.elretec.db.ITable;
import com.elretec.jni.YYSdk;

import java.util.List;

public class TableImpl implements ITable {
	
	public int dbId = 0;
	public int tableId = 0;
	
	public TableImpl(int dbId, int tableId) {
		this.dbId = dbId;
		this.tableId = tableId;
	}

	@Override
	public List<IRow> getAllRows() {
		
		byte[] data = YYSdk.getAllRows(dbId, tableId);
		
		RowListResponse rsp = new RowListResponse();
		rsp.unmarshall(data);
		return rsp.rows;
	}

	@Override
	public IRow getRow(int rowid) {
		
		byte[] data = YYSdk.getRow(dbId, tableId, rowid);
		// An empty result still produces a RowImpl, whose getters then all return defaults.
		Log.i("YYSDK","==========getRow, data.length="+data.length);
		RowData rowData = new RowData();
		rowData.unmarshall(data);
		return new RowImpl(rowData);
	}

}

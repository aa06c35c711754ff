package com.bratevik.db;

import app.dbmanager.DatabaseProvider;

import com.elretec.db.IDatabase;
import com.elretec.db.IRow;
import com.elretec.db.ITable;
import com.elretec.db.ProtoTable.LOGINUINFO;
import com.elretec.db.ProtoTable.TABLE_ID;
import com.yy.mobile.yyprotocol.core.Uint32;

/** The signal SDK's data cache: what its protocol databases hold about the session. */
public class DCImpl {

    /** The uid of the login table's row (unsigned), 0 while the SDK holds none. */
    public static long getUserId() {
        IDatabase database = DatabaseProvider.getDatabase(0);
        ITable table = database == null ? null : database.getTable(TABLE_ID.E_TBL_LOGINUINFO.ordinal());
        IRow row = table == null ? null : table.getRow(1);
        return row == null ? 0 : new Uint32(row.getInt32(LOGINUINFO.dwUid.ordinal())).longValue();
    }
}

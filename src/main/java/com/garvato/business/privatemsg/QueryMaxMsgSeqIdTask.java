package com.garvato.business.privatemsg;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;

/**
 * Reads the highest private-message seq id synchronized so far (0 before the first), which
 * UpdateMaxSeqIdTask keeps in the private_msg_max_seq table.
 */
public class QueryMaxMsgSeqIdTask extends DbTask<Long> {
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS private_msg_max_seq (id INTEGER PRIMARY KEY, seq_id INTEGER NOT NULL)";

    private final PrivateMsgDb db;

    public QueryMaxMsgSeqIdTask(PrivateMsgDb db) {
        this.db = db;
    }

    @Override
    public void run() throws Exception {
        SQLiteDatabase database = db.getWritableDatabase2();
        database.execSQL(CREATE_TABLE);
        long seqId = 0;
        Cursor cursor = database.rawQuery("SELECT seq_id FROM private_msg_max_seq WHERE id = ?", new String[]{"1"});
        try {
            if (cursor.moveToFirst()) {
                seqId = cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
        result.data = seqId;
    }

    @Override
    public void onSuccess(Long data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryMaxMsgSeqid", true, data);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryMaxMsgSeqid", false, 0L);
    }
}

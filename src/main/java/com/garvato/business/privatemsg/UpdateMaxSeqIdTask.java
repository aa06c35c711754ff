package com.garvato.business.privatemsg;

import android.database.sqlite.SQLiteDatabase;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;

/**
 * Keeps the highest private-message seq id synchronized so far, which QueryMaxMsgSeqIdTask reads.
 */
public class UpdateMaxSeqIdTask extends DbTask<Long> {
    private final PrivateMsgDb db;
    private final long seqId;

    public UpdateMaxSeqIdTask(PrivateMsgDb db, long seqId) {
        this.db = db;
        this.seqId = seqId;
    }

    @Override
    public void run() throws Exception {
        SQLiteDatabase database = db.getWritableDatabase2();
        database.execSQL(QueryMaxMsgSeqIdTask.CREATE_TABLE);
        database.execSQL("INSERT OR REPLACE INTO private_msg_max_seq (id, seq_id) VALUES (?, ?)", new Object[]{1, seqId});
        result.data = seqId;
    }

    @Override
    public void onSuccess(Long data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onUpdateMaxSynchronousSeqId", true);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onUpdateMaxSynchronousSeqId", false);
    }
}

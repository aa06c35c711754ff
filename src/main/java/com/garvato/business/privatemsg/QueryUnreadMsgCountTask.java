package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;

/**
 * Counts all unread messages.
 */
public class QueryUnreadMsgCountTask extends DbTask<Integer> {
    private final PrivateMsgDb db;

    public QueryUnreadMsgCountTask(PrivateMsgDb db) {
        this.db = db;
    }

    @Override
    public void run() throws Exception {
        result.data = (int) PrivateMsgDb.accessCountUnread(db, db.getDao(PrivateMsgInfo.class));
    }

    @Override
    public void onSuccess(Integer data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryUnreadPrivateMsgCount", true, data);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryUnreadPrivateMsgCount", false, 0);
    }
}

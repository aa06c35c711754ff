package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;

/**
 * Counts the unread messages that one user sent.
 */
public class QueryUnreadMsgCountByUidTask extends DbTask<Integer> {
    private final PrivateMsgDb db;
    private final long fromUid;

    public QueryUnreadMsgCountByUidTask(PrivateMsgDb db, long fromUid) {
        this.db = db;
        this.fromUid = fromUid;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        result.data = (int) dao.queryBuilder().where()
                .eq(PrivateMsgInfo.FROM_UID, fromUid)
                .and().eq(PrivateMsgInfo.READ_STATUS, PrivateMsgInfo.NOT_READ)
                .and().eq(PrivateMsgInfo.MSG_STATUS, PrivateMsgInfo.CREATE)
                .countOf();
    }

    @Override
    public void onSuccess(Integer data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryUnreadPrivateMsgCountByUid", true, data);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryUnreadPrivateMsgCountByUid", false, 0);
    }
}

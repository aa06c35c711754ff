package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;

/**
 * Counts the unread messages and reads the latest message; the callback gets both as an
 * UnreadSummary, the IPrivateMsgDbClient clients as two values.
 */
public class QueryUnreadCountAndLatestMsgTask extends DbTask<UnreadSummary> {
    private final PrivateMsgDb db;
    private final PrivateMsgDb.Callback<UnreadSummary> callback;

    public QueryUnreadCountAndLatestMsgTask(PrivateMsgDb db, PrivateMsgDb.Callback<UnreadSummary> callback) {
        this.db = db;
        this.callback = callback;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        int count = (int) PrivateMsgDb.accessCountUnread(db, dao);
        result.data = new UnreadSummary(count, PrivateMsgDb.accessQueryLatestPrivateMsg(db, dao));
    }

    @Override
    public void onSuccess(UnreadSummary data) {
        if (callback != null) {
            callback.onCallback(true, data);
        }
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryUnreadPrivateMsgCountAndLatestMsg", true, data.unreadCount, data.latestMsg);
    }

    @Override
    public void onFailed(CoreError error) {
        if (callback != null) {
            callback.onCallback(false, null);
        }
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryUnreadPrivateMsgCountAndLatestMsg", false, 0, null);
    }
}

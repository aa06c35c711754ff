package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;

import java.util.List;

/**
 * Reads every message of one conversation that is not deleted, oldest first.
 */
public class QueryAllByConversationIdTask extends DbTask<List<PrivateMsgInfo>> {
    private final PrivateMsgDb db;
    private final String conversationId;

    public QueryAllByConversationIdTask(PrivateMsgDb db, String conversationId) {
        this.db = db;
        this.conversationId = conversationId;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        result.data = dao.queryBuilder().orderBy(PrivateMsgInfo.MTIME, true)
                .where().eq(PrivateMsgInfo.CONVERSATION_ID, conversationId)
                .and().eq(PrivateMsgInfo.MSG_STATUS, PrivateMsgInfo.CREATE)
                .query();
    }

    @Override
    public void onSuccess(List<PrivateMsgInfo> data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryAllPrivateMsgByConversationId", true, data);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryAllPrivateMsgByConversationId", false, null);
    }
}

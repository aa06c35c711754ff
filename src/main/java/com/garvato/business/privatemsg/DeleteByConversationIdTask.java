package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

/**
 * Deletes every message of one conversation (msg_status becomes DELETE).
 */
public class DeleteByConversationIdTask extends DbTask<String> {
    private final PrivateMsgDb db;
    private final String conversationId;

    public DeleteByConversationIdTask(PrivateMsgDb db, String conversationId) {
        this.db = db;
        this.conversationId = conversationId;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        UpdateBuilder<PrivateMsgInfo, Integer> builder = dao.updateBuilder();
        builder.updateColumnValue(PrivateMsgInfo.MSG_STATUS, PrivateMsgInfo.DELETE);
        builder.where().eq(PrivateMsgInfo.CONVERSATION_ID, conversationId);
        builder.update();
        result.data = conversationId;
    }

    @Override
    public void onSuccess(String data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onDeletePrivateMsgByConversationId", true, conversationId);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onDeletePrivateMsgByConversationId", false, conversationId);
    }
}

package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

/**
 * Marks every message of one conversation as read.
 */
public class UpdateReadedByConversationIdTask extends DbTask<String> {
    private final PrivateMsgDb db;
    private final String conversationId;

    public UpdateReadedByConversationIdTask(PrivateMsgDb db, String conversationId) {
        this.db = db;
        this.conversationId = conversationId;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        UpdateBuilder<PrivateMsgInfo, Integer> builder = dao.updateBuilder();
        builder.updateColumnValue(PrivateMsgInfo.READ_STATUS, PrivateMsgInfo.READ);
        builder.where().eq(PrivateMsgInfo.CONVERSATION_ID, conversationId)
                .and().eq(PrivateMsgInfo.MSG_STATUS, PrivateMsgInfo.CREATE);
        builder.update();
        result.data = conversationId;
    }

    @Override
    public void onSuccess(String data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onUpdateReadedByConversationId", true, conversationId);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onUpdateReadedByConversationId", false, conversationId);
    }
}

package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;

/**
 * Adds an information line (INFO_MSG) to a conversation, read or unread as asked.
 */
public class InsertInfoMsgTask extends DbTask<PrivateMsgInfo> {
    private final PrivateMsgDb db;
    private final boolean readed;
    private final String conversationId;
    private final PrivateMsgInfo infoMsg;

    public InsertInfoMsgTask(PrivateMsgDb db, boolean readed, String conversationId, PrivateMsgInfo infoMsg) {
        this.db = db;
        this.readed = readed;
        this.conversationId = conversationId;
        this.infoMsg = infoMsg;
    }

    @Override
    public void run() throws Exception {
        infoMsg.conversation_id = conversationId;
        infoMsg.privateMsgType = PrivateMsgInfo.PrivateMsgType.INFO_MSG;
        infoMsg.readStatus = readed ? PrivateMsgInfo.READ : PrivateMsgInfo.NOT_READ;
        infoMsg.msgStatus = PrivateMsgInfo.CREATE;
        PrivateMsgInfo saved = PrivateMsgDb.accessInsertPrivateMsg(db, db.getDao(PrivateMsgInfo.class), infoMsg);
        if (saved != null && saved != infoMsg) {
            infoMsg.id = saved.id;
        }
        result.data = infoMsg;
    }

    @Override
    public void onSuccess(PrivateMsgInfo data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onSavePrivateMsg", true, data);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onSavePrivateMsg", false, infoMsg);
    }
}

package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

/**
 * Deletes one message by id: its msg_status becomes DELETE, which every query of PrivateMsgDb
 * skips.
 */
public class DeletePrivateMsgTask extends DbTask<Integer> {
    private final PrivateMsgDb db;
    private final int id;

    public DeletePrivateMsgTask(PrivateMsgDb db, int id) {
        this.db = db;
        this.id = id;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        UpdateBuilder<PrivateMsgInfo, Integer> builder = dao.updateBuilder();
        builder.updateColumnValue(PrivateMsgInfo.MSG_STATUS, PrivateMsgInfo.DELETE);
        builder.where().eq(PrivateMsgInfo.ID, id);
        builder.update();
        result.data = id;
    }

    @Override
    public void onSuccess(Integer data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onDeletePrivateMsg", true, id);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onDeletePrivateMsg", false, id);
    }
}

package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;

/**
 * Removes every stored private message.
 */
public class CleanPrivateMsgTask extends DbTask<Integer> {
    private final PrivateMsgDb db;

    public CleanPrivateMsgTask(PrivateMsgDb db) {
        this.db = db;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        result.data = dao.deleteBuilder().delete();
    }

    @Override
    public void onSuccess(Integer data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onCleanPrivateMsg", true);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onCleanPrivateMsg", false);
    }
}

package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the given messages by id, the way DeletePrivateMsgTask deletes one.
 */
public class BatchDeletePrivateMsgTask extends DbTask<List<PrivateMsgInfo>> {
    private final PrivateMsgDb db;
    private final List<PrivateMsgInfo> infos;

    public BatchDeletePrivateMsgTask(PrivateMsgDb db, ArrayList<PrivateMsgInfo> infos) {
        this.db = db;
        this.infos = infos;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        List<Integer> ids = new ArrayList<>();
        for (PrivateMsgInfo info : infos) {
            if (info != null) {
                ids.add(info.id);
            }
        }
        if (!ids.isEmpty()) {
            UpdateBuilder<PrivateMsgInfo, Integer> builder = dao.updateBuilder();
            builder.updateColumnValue(PrivateMsgInfo.MSG_STATUS, PrivateMsgInfo.DELETE);
            builder.where().in(PrivateMsgInfo.ID, ids);
            builder.update();
        }
        result.data = infos;
    }

    @Override
    public void onSuccess(List<PrivateMsgInfo> data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onBatchDeletePrivateMsg", true, data);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onBatchDeletePrivateMsg", false, infos);
    }
}

package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;

import java.util.List;

/**
 * Saves a list of private messages the way SavePrivateMsgTask saves one, in one task; the
 * callback and the IPrivateMsgDbClient clients get the list.
 */
public class SavePrivateMsgListTask extends DbTask<List<PrivateMsgInfo>> {
    private final PrivateMsgDb db;
    private final List<PrivateMsgInfo> infos;
    private final List<String> optionKeys;
    private final PrivateMsgDb.Callback<List<PrivateMsgInfo>> callback;

    public SavePrivateMsgListTask(PrivateMsgDb db, List<PrivateMsgInfo> infos, List<String> optionKeys, PrivateMsgDb.Callback<List<PrivateMsgInfo>> callback) {
        this.db = db;
        this.infos = infos;
        this.optionKeys = optionKeys;
        this.callback = callback;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        for (PrivateMsgInfo info : infos) {
            if (info == null) {
                continue;
            }
            if (!PrivateMsgDb.accessUpdatePrivateMsg(db, dao, info, optionKeys)) {
                PrivateMsgInfo saved = PrivateMsgDb.accessInsertPrivateMsg(db, dao, info);
                if (saved != null && saved != info) {
                    info.id = saved.id;
                }
            }
        }
        result.data = infos;
    }

    @Override
    public void onSuccess(List<PrivateMsgInfo> data) {
        if (callback != null) {
            callback.onCallback(true, data);
        }
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onBatchSavePrivateMsg", true, data);
    }

    @Override
    public void onFailed(CoreError error) {
        MLog.error(PrivateMsgDb.TAG, "savePrivateMsg list failed: " + error.message);
        if (callback != null) {
            callback.onCallback(false, infos);
        }
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onBatchSavePrivateMsg", false, infos);
    }
}

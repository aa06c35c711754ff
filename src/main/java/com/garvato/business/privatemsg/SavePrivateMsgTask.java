package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;
import com.yy.mobile.util.log.MLog;

import java.util.List;

/**
 * Saves one private message: updates the row with its id (or seq id), only the listed columns when
 * a list is given, and inserts it when no row matches. The callback and the IPrivateMsgDbClient
 * clients get the saved message.
 */
public class SavePrivateMsgTask extends DbTask<PrivateMsgInfo> {
    private final PrivateMsgDb db;
    private final PrivateMsgInfo info;
    private final List<String> optionKeys;
    private final PrivateMsgDb.Callback<PrivateMsgInfo> callback;

    public SavePrivateMsgTask(PrivateMsgDb db, PrivateMsgInfo info, List<String> optionKeys, PrivateMsgDb.Callback<PrivateMsgInfo> callback) {
        this.db = db;
        this.info = info;
        this.optionKeys = optionKeys;
        this.callback = callback;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        if (!PrivateMsgDb.accessUpdatePrivateMsg(db, dao, info, optionKeys)) {
            PrivateMsgInfo saved = PrivateMsgDb.accessInsertPrivateMsg(db, dao, info);
            if (saved != null && saved != info) {
                info.id = saved.id;
            }
        }
        result.data = info;
    }

    @Override
    public void onSuccess(PrivateMsgInfo data) {
        if (callback != null) {
            callback.onCallback(true, data);
        }
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onSavePrivateMsg", true, data);
    }

    @Override
    public void onFailed(CoreError error) {
        MLog.error(PrivateMsgDb.TAG, "savePrivateMsg failed: " + error.message);
        if (callback != null) {
            callback.onCallback(false, info);
        }
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onSavePrivateMsg", false, info);
    }
}

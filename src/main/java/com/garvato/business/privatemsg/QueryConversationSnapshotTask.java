package com.garvato.business.privatemsg;

import app.cache.DbTask;
import app.core.CoreManager;

import com.garvato.common.core.CoreError;
import com.j256.ormlite.dao.Dao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds one snapshot a conversation, newest conversation first: the other user, the number of
 * unread messages and the latest message.
 */
public class QueryConversationSnapshotTask extends DbTask<List<PrivateMsgSnapshot>> {
    private final PrivateMsgDb db;

    public QueryConversationSnapshotTask(PrivateMsgDb db) {
        this.db = db;
    }

    @Override
    public void run() throws Exception {
        Dao<PrivateMsgInfo, Integer> dao = db.getDao(PrivateMsgInfo.class);
        List<PrivateMsgInfo> msgs = dao.queryBuilder().orderBy(PrivateMsgInfo.MTIME, false)
                .where().eq(PrivateMsgInfo.MSG_STATUS, PrivateMsgInfo.CREATE)
                .query();
        Map<String, PrivateMsgSnapshot> snapshots = new LinkedHashMap<>();
        for (PrivateMsgInfo msg : msgs) {
            PrivateMsgSnapshot snapshot = snapshots.get(msg.conversation_id);
            if (snapshot == null) {
                snapshot = new PrivateMsgSnapshot();
                snapshot.uid = msg.isSend != 0 ? msg.toUid : msg.fromUid;
                snapshot.lastMsg = msg;
                snapshots.put(msg.conversation_id, snapshot);
            }
            if (msg.readStatus == PrivateMsgInfo.NOT_READ) {
                snapshot.unreadCount++;
            }
        }
        result.data = new ArrayList<>(snapshots.values());
    }

    @Override
    public void onSuccess(List<PrivateMsgSnapshot> data) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryConversationSanpshotList", true, data);
    }

    @Override
    public void onFailed(CoreError error) {
        CoreManager.notifyClients(IPrivateMsgDbClient.class, "onQueryConversationSanpshotList", false, null);
    }
}

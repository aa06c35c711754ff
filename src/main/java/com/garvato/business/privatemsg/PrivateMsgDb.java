/*
 * Queues private-message database work and holds the ORMLite helpers that this work runs against.
 * Each public method logs its arguments and passes a task object to the inherited sendCommand.
 * None of them returns data, so results come back only through a Callback or through what the task
 * itself does. The tasks reach back into this object through the static access methods, which
 * forward to the private helpers at the bottom. Those query and update helpers only consider rows
 * whose msg_status is 0.
 */
package com.garvato.business.privatemsg;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.util.Assertions;
import com.garvato.common.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理私信数据库操作
 */
public class PrivateMsgDb extends DbHelper implements IPrivateMsgDbCore {
    /**
     * Log tag shared by every log line in this class.
     */
    static final String TAG = "PrivateMsgDb";

    /**
     * db完成callback
     */
    public interface Callback<T> {
        /**
         * success and data arrive together, so a caller should check success before relying on
         * data.
         */
        void onCallback(boolean success, T data);
    }

    @Override
    public void savePrivateMsg(final PrivateMsgInfo privateMsg, final List<String> optionPrivateMsgKey, final Callback<PrivateMsgInfo> callback) {
        MLog.info(TAG, "savePrivateMsg msg = " + privateMsg);
        // The log line above concatenates the message, which prints null without failing, so a
        // null message is still logged before this assertion checks it.
        Assertions.assertTrue(privateMsg != null);
        // updatePrivateMsg takes a list of this kind as the column names to write, and null there
        // means its fixed set of columns.
        sendCommand(new SavePrivateMsgTask(this, privateMsg, optionPrivateMsgKey, callback));
    }

    @Override
    public void savePrivateMsg(final List<PrivateMsgInfo> privateMsgList, final List<String> optionParams, final Callback<List<PrivateMsgInfo>> callback) {
        MLog.verbose(TAG, "savePrivateMsg msgs.size = " + privateMsgList.size());
        Assertions.assertTrue(privateMsgList != null);
        // Unlike the single-message overload, an exception thrown while queuing the batch is
        // caught and logged here, so it never reaches the caller.
        try {
            sendCommand(new SavePrivateMsgListTask(this, privateMsgList, optionParams, callback));
        } catch (Exception e) {
            MLog.error(TAG, "savePrivateMsg e ", e);
        }
    }

    @Override
    public void queryAllPrivateMsgByConversationId(final String conversationId) {
        MLog.info(TAG, "queryAllPrivateMsgByConversationId conversationId = " + conversationId);
        sendCommand(new QueryAllByConversationIdTask(this, conversationId));

    }

    @Override
    public void queryUnreadMsgCountByUid(long fromUid) {
        MLog.verbose(TAG, "queryUnreadMsgCountByUid");
        sendCommand(new QueryUnreadMsgCountByUidTask(this, fromUid));

    }

    @Override
    public void queryUnreadMsgCount() {
        MLog.verbose(TAG, "queryUnreadMsgCount");
        sendCommand(new QueryUnreadMsgCountTask(this));
    }

    @Override
    public void queryUnreadPrivateMsgCountAndLatestPrivateMsg(final Callback<UnreadSummary> localCallback) {
        MLog.verbose(TAG, "queryUnreadPrivateMsgCountAndLatestPrivateMsg");
        // The method itself returns nothing; localCallback goes into the task to receive the
        // UnreadSummary.
        sendCommand(new QueryUnreadCountAndLatestMsgTask(this, localCallback));

    }

    @Override
    public void deletePrivateMsg(int id) {
        MLog.verbose(TAG, "deletePrivateMsg id = " + id);
        sendCommand(new DeletePrivateMsgTask(this, id));

    }

    @Override
    public void cleanPrivateMsg() {
        MLog.verbose(TAG, "cleanPrivateMsg");
        sendCommand(new CleanPrivateMsgTask(this));
    }

    @Override
    public void queryMaxMsgSeqId() {
        MLog.info(TAG, "queryMaxMsgSeqId");
        sendCommand(new QueryMaxMsgSeqIdTask(this));
    }

    @Override
    public void updateMaxSynchronousSeqId(long seqId) {
        MLog.verbose(TAG, "updateMaxSynchronousSeqId maxSeqID = " + seqId);
        sendCommand(new UpdateMaxSeqIdTask(this, seqId));
    }

    @Override
    public void queryPrivateMsgConversationSnapshotList() {
        MLog.verbose(TAG, "queryPrivateMsgConversationSnapshotList");
        sendCommand(new QueryConversationSnapshotTask(this));
    }

    @Override
    public void insertInfoMsg(final String conversationId, final PrivateMsgInfo infoMsg, final boolean readed) {
        MLog.verbose(TAG, "insertInfoMsg conversationId = " + conversationId + ", info = " + infoMsg);
        // The task constructor takes readed before conversationId, the reverse of this method's
        // parameter order.
        sendCommand(new InsertInfoMsgTask(this, readed, conversationId, infoMsg));
    }

    @Override
    public void batchDeletePrivateMsg(List<PrivateMsgInfo> privateMsgInfos) {
        MLog.verbose(TAG, "batchDeletePrivateMsg msgs.size = " + privateMsgInfos.size());
        // Copies the list before queuing, so changes the caller makes to privateMsgInfos after
        // this call do not change which messages the task deletes.
        final ArrayList<PrivateMsgInfo> msgs = new ArrayList<>(privateMsgInfos);
        sendCommand(new BatchDeletePrivateMsgTask(this, msgs));

    }

    @Override
    public void deletePrivateMsgByConversationId(final String conversationId) {
        MLog.verbose(TAG, "deletePrivateMsgByConversationId conversationId = " + conversationId);
        sendCommand(new DeleteByConversationIdTask(this, conversationId));

    }

    @Override
    public void updateReadedByConversationId(String conversationId) {
        MLog.verbose(TAG, "updateReadedByConversationId conversationId = " + conversationId);
        sendCommand(new UpdateReadedByConversationIdTask(this, conversationId));
    }

    // 供数据库任务类调用的访问方法
    static boolean accessUpdatePrivateMsg(PrivateMsgDb db, Dao dao, PrivateMsgInfo info, List list) throws Exception {
        // The access methods take raw Dao and List types and pass them unchecked to the typed
        // private helpers. The task classes call them with this instance to reach those helpers.
        return db.updatePrivateMsg(dao, info, list);
    }

    static PrivateMsgInfo accessInsertPrivateMsg(PrivateMsgDb db, Dao dao, PrivateMsgInfo info) throws Exception {
        return db.insertPrivateMsg(dao, info);
    }

    static PrivateMsgInfo accessQueryLatestPrivateMsg(PrivateMsgDb db, Dao dao) throws Exception {
        return db.queryLatestPrivateMsg(dao);
    }

    static long accessCountUnread(PrivateMsgDb db, Dao dao) throws Exception {
        return db.countUnread(dao);
    }

    static PrivateMsgInfo accessQueryLatestPrivateMsgByConversationId(PrivateMsgDb db, Dao dao, String conversationId) throws Exception {
        return db.queryLatestPrivateMsgByConversationId(dao, conversationId);
    }

    /**
     * 查询未读消息数量
     */
    private long countUnread(Dao<PrivateMsgInfo, Integer> myPrivateMsgDao) throws Exception {
        // Counts rows with read_status 0 and msg_status 0 through a COUNT query, so no rows are
        // loaded. An unread row with any other msg_status is not counted.
        QueryBuilder<PrivateMsgInfo, Integer> queryBuilder = myPrivateMsgDao.queryBuilder();
        Where<PrivateMsgInfo, Integer> where = queryBuilder.where()
                .eq("read_status", 0)
                .and().eq("msg_status", 0)
                ;
        return where.countOf();
    }

    /**
     * 查询最后一条数据
     */
    private PrivateMsgInfo queryLatestPrivateMsg(Dao<PrivateMsgInfo, Integer> myPrivateMsgDao) throws Exception {
        QueryBuilder<PrivateMsgInfo, Integer> queryBuilder = myPrivateMsgDao.queryBuilder();
        // Sorts by mtime descending, keeps one row and skips INFO_MSG rows. With matching rows at
        // mtime 100, 250 and 180, the 250 row is returned, and an info notice is never reported as
        // the latest message.
        Where<PrivateMsgInfo, Integer> where = queryBuilder
                .orderBy("mtime", false)
                .limit(1L)
                .where()
                .eq("msg_status", 0)
                .and().ne("msg_type", PrivateMsgInfo.PrivateMsgType.INFO_MSG);
        // queryForFirst returns null when no row matches, for example on an empty table.
        return myPrivateMsgDao.queryForFirst(where.prepare());
    }

    private PrivateMsgInfo queryLatestPrivateMsgByConversationId(Dao<PrivateMsgInfo, Integer> myPrivateMsgDao, String conversationId) throws Exception {
        QueryBuilder<PrivateMsgInfo, Integer> queryBuilder = myPrivateMsgDao.queryBuilder();
        // Unlike queryLatestPrivateMsg, INFO_MSG rows are not excluded, so the newest row of a
        // conversation may be an info notice.
        Where<PrivateMsgInfo, Integer> where = queryBuilder
                .orderBy("mtime", false)
                .limit(1L)
                .where().eq("conversation_id", conversationId)
                .and().eq("msg_status", 0)
                ;
        return myPrivateMsgDao.queryForFirst(where.prepare());
    }

    private PrivateMsgInfo insertPrivateMsg(Dao<PrivateMsgInfo, Integer> myPrivateMsgDao, PrivateMsgInfo myPrivateMsgInfo) throws Exception {
        MLog.verbose(TAG, "insertPrivateMsg msg.id = " + myPrivateMsgInfo.id + ", msg.seqid = " + myPrivateMsgInfo.seqId);
        // ORMLite's createIfNotExists inserts only when no row with the object's id exists;
        // otherwise it returns the stored row, so the result can hold values different from the
        // object passed in.
        PrivateMsgInfo privateMsgInfo = myPrivateMsgDao.createIfNotExists(myPrivateMsgInfo); //会先在dao中查找存不存在
        MLog.verbose(TAG, "insertPrivateMsg create id = " + (privateMsgInfo == null ? 0 : privateMsgInfo.id));
        return privateMsgInfo;
    }

    /**
     * 更新数据库中私信的指定字段
     */
    private boolean updatePrivateMsg(Dao<PrivateMsgInfo, Integer> myPrivateMsgDao, PrivateMsgInfo myPrivateMsgInfo, List<String> optionPrivateMsgKey) throws Exception {
        // A row can only be found by a positive id or a positive seqId; with id 0 and seqId 0 this
        // returns false without touching the database.
        if (myPrivateMsgInfo.id <= 0 && myPrivateMsgInfo.seqId <= 0) {
            return false;
        }

        UpdateBuilder<PrivateMsgInfo, Integer> updateBuilder = myPrivateMsgDao.updateBuilder();
        // 更新条件
        Where<PrivateMsgInfo, Integer> where = updateBuilder.where();
        where.eq("msg_status", 0);
        // id takes priority: with id 12 and seqId 900 only id 12 is matched, and seq_id is used
        // only when id is not positive. Every update also requires msg_status 0.
        if (myPrivateMsgInfo.id > 0) {
            where.and().eq("id", myPrivateMsgInfo.id);
        } else {
            where.and().eq("seq_id", myPrivateMsgInfo.seqId);
        }

        // 更新字段
        if (optionPrivateMsgKey != null) {
            for (String key : optionPrivateMsgKey) {
                // Each key is a column name whose value comes from getValueByKey, so only the
                // listed columns change.
                updateBuilder.updateColumnValue(key, myPrivateMsgInfo.getValueByKey(key));
            }
        } else {
            // 更新所有字段，除了id
            updateBuilder.updateColumnValue("seq_id", myPrivateMsgInfo.seqId);
            updateBuilder.updateColumnValue("mtime", myPrivateMsgInfo.mTime);
            updateBuilder.updateColumnValue("from_uid", myPrivateMsgInfo.fromUid);
            updateBuilder.updateColumnValue("to_uid", myPrivateMsgInfo.toUid);
            updateBuilder.updateColumnValue("msg_text", myPrivateMsgInfo.msgText);
            updateBuilder.updateColumnValue("msg_type", myPrivateMsgInfo.privateMsgType);
            updateBuilder.updateColumnValue("is_send", myPrivateMsgInfo.isSend);
            // msg_status is written too, so this update can move a row out of the msg_status 0 set
            // that the count, latest and update queries work on.
            updateBuilder.updateColumnValue("msg_status", myPrivateMsgInfo.msgStatus);
            updateBuilder.updateColumnValue("read_status", myPrivateMsgInfo.readStatus);
            updateBuilder.updateColumnValue("send_status", myPrivateMsgInfo.sendStatus);
            updateBuilder.updateColumnValue("conversation_id", myPrivateMsgInfo.conversation_id);
            updateBuilder.updateColumnValue("error_code", myPrivateMsgInfo.errorCode);
        }
        // update returns the number of changed rows; when nothing matches the where clause it is 0
        // and the method returns false.
        int numRows = updateBuilder.update();
        MLog.verbose(TAG, "updatePrivateMsg update numRows = " + numRows);
        return numRows > 0;
    }

}

/*
 * Stores and reads one-to-one chat messages in SQLite through ORMLite. It also handles the
 * message-list rows (MyMessageInfo), extra friend info, and a single table for robot messages, and
 * it forwards group-message queries to ImGroupMsgCore. Each buddy's messages live in a per-buddy
 * table named from an MD5 string of the uid. When that table does not exist, they live in one of
 * 128 shared tables picked by uid modulo 128, where the reverse2 column tells buddies apart. Buddy
 * operations typically run tableNameOf, then resolveConfig, then unregisterDao, then executeCmd
 * with a command object or lambda, and return a Maybe. The tableNameCache map is shared by every
 * call that needs a table name.
 */
package app.im.chat2;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.im.model.ImMsgListResult;
import app.core.CoreManager;
import app.cache.DbManager;
import app.cache.DbUpgradeHelper;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.yy.mobile.RxBus;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.MD5Utils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImDbClient;
import com.garvato.business.im.IImDbCore;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.ImDivideTableReferenceInfo;
import com.garvato.business.im.ImGroupMsgCore;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.ImGroupMsgReadInfo;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.business.im.calvitia.FriendOtherInfo;

import app.core.CoreLocator;
import app.optional.Optional;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Consumer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds on ImDbHelper, whose getWritableDatabase2, unregisterDao, getDao, executeCmd and
 * notifyCoreClients it calls throughout.
 */
public final class Im1v1MsgDb extends ImDbHelper implements IImDbCore {

    /**
     * Maps a buddy uid to the per-buddy table name built by tableNameOf. Being a synchronized map,
     * a single get or put from different threads does not corrupt it, but the contains-then-put in
     * tableNameOf is two separate calls.
     */
    public Map<Long, String> tableNameCache = Collections.synchronizedMap(new HashMap<>());
    public Map<Long, String> secondaryCache = new HashMap<>();
    public SafeDispatchHandler mainHandler = new SafeDispatchHandler(Looper.getMainLooper());
    public static final List<String> actionTypes = new ArrayList<>();

    static {
        actionTypes.add("MSG_ACTION_TYPE_PAY_CHAT_TIP");
        actionTypes.add("MSG_ACTION_COMMON_TIP");
    }

    /**
     * Callers pass tableNameOf(uid) and later compare it with the returned config's name. Equal
     * means the per-buddy table is in use; different means a shared table, whose rows must also be
     * filtered by reverse2. Example: uid 300 with no per-buddy table resolves to
     * im_1v1_new_msg_44.
     */
    public final DatabaseTableConfig<Im1v1MsgInfo> resolveConfig(final long uid, String tableName) {
        DatabaseTableConfig<Im1v1MsgInfo> config;
        // falls back to the shared divide table when the per-buddy table does not exist
        if (tableExists(tableName)) {
            config = tableConfigForName(uid, tableName);
        } else {
            config = tableConfigForBuddy(uid);
        }

        DatabaseTableConfig<Im1v1MsgInfo> finalConfig = config;

        // Runs on every resolve, with the name and data class of whichever table was chosen, not
        // only when a table is first picked.
        DbUpgradeHelper.INSTANCE.addMissingColumns(dbContext,
                finalConfig.getTableName(),
                finalConfig.getDataClass());
        return config;
    }

    /**
     * Config for the reference table that records which shared table a uid was placed in;
     * recordDivideTable is its only writer here.
     */
    public final DatabaseTableConfig<ImDivideTableReferenceInfo> divideRefConfig() {
        DatabaseTableConfig<ImDivideTableReferenceInfo> config =
                new DatabaseTableConfig<>();
        config.setTableName("im_divide_table_refrence_table");
        config.setDataClass(ImDivideTableReferenceInfo.class);
        return config;
    }

    /**
     * Spreads buddies over 128 shared tables, and the same uid always lands in the same one.
     * Example: uid 1000 gives 1000 % 128 = 104, so im_1v1_new_msg_104.
     */
    public final String divideTableName(long uid) {
        return "im_1v1_new_msg_" + (uid % 128L);
    }

    /**
     * The name is returned whether or not that table exists; resolveConfig decides which table is
     * really used. Caching spares the MD5 on repeat calls, and every call is logged.
     */
    public final String tableNameOf(long uid) {
        String tableName;
        if (tableNameCache.containsKey(uid)) {
            tableName = tableNameCache.get(uid);
        } else {
            tableName = "im_1v1_msg_" + MD5Utils.getMD5String(String.valueOf(uid));
            tableNameCache.put(uid, tableName);
        }
        MLog.info("ImDb", "[getFriendTableName] tableName=" + tableName + ", buddyId=" + uid);
        return tableName;
    }

    /**
     * Counts sqlite_master entries of type table with the trimmed name. A null name returns false
     * without a query, and any failure is logged and reported as false. The cursor is closed on
     * both the success and the failure path.
     */
    public boolean tableExists(String tableName) {
        boolean exists = false;
        if (tableName == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase2()
                    .rawQuery("select count(*) as c from sqlite_master  where type ='table' and name =? ",
                            new String[]{tableName.trim()});
            if (cursor.moveToNext() && cursor.getInt(0) > 0) {
                exists = true;
            }
        } catch (Exception e) {
            MLog.error(this, "[mh] tabbleIsExist error ==" + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    public void recordDivideTable(long uid, DatabaseTableConfig<Im1v1MsgInfo> tableConfig, String tableName) {
        // Acts only when resolveConfig fell back to a shared table (its name differs from the
        // per-buddy name) and that shared table does not exist yet. So the reference row is
        // written before the shared table is first created, and later calls skip it.
        if (!tableName.equals(tableConfig.getTableName()) && !tableExists(tableConfig.getTableName())) {
            try {
                DatabaseTableConfig<ImDivideTableReferenceInfo> refConfig = divideRefConfig();
                Dao<ImDivideTableReferenceInfo, String> dao = unregisterDao(refConfig);
                ImDivideTableReferenceInfo referenceInfo = new ImDivideTableReferenceInfo();
                referenceInfo.setUid(uid);
                referenceInfo.setDivideTableName(tableConfig.getTableName());
                // The reference table is created before it is written. createOrUpdate then inserts
                // the row, or updates an existing row with the same id.
                DbManager.createTable(uid, refConfig);
                dao.createOrUpdate(referenceInfo);
            } catch (SQLException e) {
                MLog.error(this, "[mh] createDivideRefrenceTable error == " + e);
            }
        }
    }

    /**
     * Used for the fixed robot table, which skips resolveConfig, so it gets neither the
     * shared-table fallback nor the column step.
     */
    public final DatabaseTableConfig<Im1v1MsgInfo> tableConfigByName(String tableName) {
        DatabaseTableConfig<Im1v1MsgInfo> config = new DatabaseTableConfig<>();
        config.setTableName(tableName);
        config.setDataClass(Im1v1MsgInfo.class);
        return config;
    }

    /**
     * Gives the same config as tableConfigByName; resolveConfig uses it when the per-buddy table
     * exists.
     */
    public final DatabaseTableConfig<Im1v1MsgInfo> tableConfigForName(long uid, String tableName) {
        DatabaseTableConfig<Im1v1MsgInfo> config = new DatabaseTableConfig<>();
        config.setTableName(tableName);
        config.setDataClass(Im1v1MsgInfo.class);
        return config;
    }

    /**
     * Config for the shared table picked by divideTableName.
     */
    public final DatabaseTableConfig<Im1v1MsgInfo> tableConfigForBuddy(long uid) {
        DatabaseTableConfig<Im1v1MsgInfo> config = new DatabaseTableConfig<>();
        config.setTableName(divideTableName(uid));
        config.setDataClass(Im1v1MsgInfo.class);
        return config;
    }

    /**
     * Reports one message two ways: to IImDbClient listeners under the event name onLastestMsg,
     * and as a one-item ImMsgListResult posted on the default RxBus with its flag set to false.
     */
    public final void notifyLatestMsg(long uid, Im1v1MsgInfo im1v1MsgInfo) {
        List<Im1v1MsgInfo> infoList = Collections.singletonList(im1v1MsgInfo);
        notifyCoreClients(IImDbClient.class, "onLastestMsg", uid, im1v1MsgInfo);
        RxBus.getDefault().post(new ImMsgListResult(uid, infoList, false));
    }

    /**
     * Works on a clone, so the caller's message keeps its stored text. For gift-history messages
     * whose action type lacks uiShowType":2, the text becomes a fixed Chinese line: one for a gift
     * the user sent (isSend) and one for a gift received. Every other message comes back as an
     * unchanged clone.
     */
    public final Im1v1MsgInfo toDisplayMsg(Im1v1MsgInfo im1v1MsgInfo) {
        Im1v1MsgInfo clone = im1v1MsgInfo.clone();
        if (clone.isGiftHistory()) {
            if (im1v1MsgInfo.actionType.contains("uiShowType\":2")) {
                return clone;
            } else if (clone.isSend) {
                clone.msgText = "给Ta送了礼物";
            } else {
                clone.msgText = "[收到礼物]给你送了礼物";
            }
        }
        return clone;
    }

    @Override
    public Maybe<Long> save1v1Msg(final long uid, final Im1v1MsgInfo im1v1MsgInfo) throws SQLException {
        // A null message or a uid of 0 or below logs and completes empty without touching the
        // database; otherwise the message goes through the list overload.
        if (uid <= 0 || im1v1MsgInfo == null) {
            MLog.error("ImDb",
                    "save1v1Msg with invaild param buddyid = " + uid
                            + ", info = " + im1v1MsgInfo);
            return Maybe.empty();
        }
        return save1v1Msg(uid, Collections.singletonList(im1v1MsgInfo));
    }

    @Override
    public Maybe<Long> save1v1Msg(final long uid, final List<Im1v1MsgInfo> im1v1MsgInfoList)
            throws SQLException {
        if (uid <= 0 || FP.empty(im1v1MsgInfoList)) {
            MLog.error("ImDb",
                    "save1v1Msg with invaild param buddyid = " + uid
                            + ", infoList = " + im1v1MsgInfoList);
            return Maybe.empty();
        }
        // A batch made only of robot messages is written to the robot table inside
        // isRobotMsgBatch, and the caller gets an empty Maybe, so the DelayedQueryConsumer step
        // never runs for it.
        if (isRobotMsgBatch(uid, im1v1MsgInfoList)) {
            return Maybe.empty();
        }
        // On success, the emitted value is passed to a DelayedQueryConsumer bound to this uid.
        return saveToTable(uid, im1v1MsgInfoList, false)
                .doOnSuccess(new DelayedQueryConsumer(this, uid));
    }

    /**
     * Returns true only when every message has isRobotMsg set; the loop stops at the first one
     * without it. When true, it also starts the robot-table save itself and only logs the outcome,
     * so that write's errors never reach the caller. An empty list counts as all-robot, but
     * save1v1Msg rejects empty lists first.
     */
    public final boolean isRobotMsgBatch(long uid, List<Im1v1MsgInfo> im1v1MsgInfoList) {
        boolean isRobotMsg = true;
        for (Im1v1MsgInfo msgInfo : im1v1MsgInfoList) {
            if (!msgInfo.isRobotMsg) {
                isRobotMsg = false;
                break;
            }
        }
        if (isRobotMsg) {
            saveToTable(uid, im1v1MsgInfoList, true).subscribe((Consumer<Long>) aLong -> MLog.debug(
                    "ImDb", "checkRobotMsg: uid:" + aLong),
                    (Consumer<Throwable>) throwable -> MLog.error("ImDb",
                            "checkRobotMsg:buddyId: " + uid + " err:" + throwable));
        }
        return isRobotMsg;
    }

    public final Maybe<Long> saveToTable(long uid, List<Im1v1MsgInfo> im1v1MsgInfoList, boolean isRobot) {
        // All robot messages share one fixed table, and the robot queries below separate robots by
        // reverse2; other messages go by the buddy's per-buddy name.
        String tableName = isRobot ? "im_1v1_msg_robot" : tableNameOf(uid);
        return executeCmd(
                new Msg1v1TableCreateConsumer(this, isRobot, tableName, uid, im1v1MsgInfoList));
    }

    @Override
    public Maybe<List<Im1v1MsgInfo>> query1v1MsgByIndex(final long uid, final long timestamp,
                                                      final String localSeqId,
                                                      final long count) {
        if (uid <= 0) {
            return Maybe.empty();
        }
        String tableName = tableNameOf(uid);
        return executeCmd(
                new MsgIndexQuery(this, uid, tableName, timestamp, count, localSeqId));
    }

    @Override
    public Maybe<Im1v1MsgInfo> delete1v1Msg(final long uid, final Im1v1MsgInfo im1v1MsgInfo) {
        String tableName = tableNameOf(uid);
        Dao<Im1v1MsgInfo, String> dao = unregisterDao(resolveConfig(uid, tableName));
        // Deletes by marking rather than removing. msgStatus 49 is set on the caller's own object,
        // and MsgSaver then writes it. The robot, latest and count queries here select msg_status
        // 48.
        im1v1MsgInfo.msgStatus = 49;
        return executeCmd(new MsgSaver(this, dao, im1v1MsgInfo));
    }

    @Override
    public Maybe<DatabaseTableConfig<Im1v1MsgInfo>> delete1v1AllMsg(final long uid) {
        String tableName = tableNameOf(uid);
        // MsgStatusUpdater does the work on the per-buddy name; the Maybe carries a table config,
        // not a row count.
        return executeCmd(new MsgStatusUpdater(this, uid, tableName));
    }

    @Override
    public Maybe<Long> updateMsgVoiceRead(final long buddyUid, final String localSeqId,
                                        final int readState) {
        // A uid of 0 or below logs and returns empty before any table is resolved, as in the other
        // update methods.
        if (buddyUid <= 0) {
            MLog.error("ImDb",
                    "updateMsgVoiceRead with invaild param buddyid = " + buddyUid);
            return Maybe.empty();
        }
        String tableName = tableNameOf(buddyUid);
        // Resolving the table and DAO happens at call time, outside the command handed to
        // executeCmd, so the shared-or-per-buddy choice is fixed when the method is called.
        DatabaseTableConfig<Im1v1MsgInfo> config = resolveConfig(buddyUid, tableName);
        Dao<Im1v1MsgInfo, String> dao = unregisterDao(config);
        return executeCmd(new ReadStateUpdater(this, dao, tableName, config, localSeqId, buddyUid, readState));
    }

    @Override
    public Maybe<Integer> updateSentMsg(final long uid, final String localSeqId) {
        if (uid <= 0) {
            MLog.error("ImDb",
                    "updateSentMsg with invaild param buddyid =" + " " + uid);
            return Maybe.empty();
        }
        String tableName = tableNameOf(uid);
        DatabaseTableConfig<Im1v1MsgInfo> config = resolveConfig(uid, tableName);
        Dao<Im1v1MsgInfo, String> dao = unregisterDao(config);
        return executeCmd(new SentMsgUpdater(this, dao, uid, config, tableName, localSeqId));
    }

    @Override
    public Maybe<Long> updateSentMsgSentState(final long buddyUid, final String localSeqId, final int sentState) {
        if (buddyUid <= 0) {
            MLog.error("ImDb",
                    "updateSentMsg with invaild param buddyid =" + " " + buddyUid);
            return Maybe.empty();
        }
        String tableName = tableNameOf(buddyUid);
        DatabaseTableConfig<Im1v1MsgInfo> config = resolveConfig(buddyUid, tableName);
        Dao<Im1v1MsgInfo, String> dao = unregisterDao(config);
        return executeCmd(new SendStateUpdater(this, dao, tableName, config, localSeqId, sentState, buddyUid));
    }

    @Override
    public Maybe<Long> updateAllMsgRead(final long buddyUid) {
        if (buddyUid <= 0) {
            MLog.error("ImDb",
                    "updateAllMsgRead with invaild param buddyid = " + buddyUid);
            return Maybe.empty();
        }
        String tableName = tableNameOf(buddyUid);
        DatabaseTableConfig<Im1v1MsgInfo> tableConfig = resolveConfig(buddyUid, tableName);
        Dao<Im1v1MsgInfo, String> dao = unregisterDao(tableConfig);
        // Moves read_state from 16 to 17 for this buddy. In a shared table, the reverse2 check
        // leaves other buddies' rows untouched.
        return this.<Long>executeCmd(result -> {
            UpdateBuilder<Im1v1MsgInfo, String> updateBuilder = dao.updateBuilder();
            if (tableName.equals(tableConfig.getTableName())) {
                updateBuilder.where().eq("read_state", 16);
            } else {
                updateBuilder.where()
                        .eq("read_state", 16).and()
                        .eq("reverse2", "" + buddyUid);
            }
            updateBuilder.updateColumnValue("read_state", 17);
            updateBuilder.update();
            // After result.data is set to buddyUid, this Maybe is concatenated with the
            // unread-count query and lastElement keeps the final value, so the caller normally
            // gets the new unread count. That query is built now with the current user id. If
            // either id is 0 or below, it is empty and buddyUid comes through instead.
            result.data = buddyUid;
        }).concatWith(queryCountOf1v1UnreadMsg(buddyUid,
                CoreManager.getAuthCore().getUserId())).lastElement();
    }

    @Override
    public Maybe<Long> updateAllMsgRead(final long buddyUid, final long timestamp) {
        if (buddyUid <= 0) {
            MLog.error("ImDb",
                    "updateAllMsgRead_ts with invaild param buddyid = " + buddyUid);
            return Maybe.empty();
        }
        String tableName = tableNameOf(buddyUid);
        DatabaseTableConfig<Im1v1MsgInfo> tableConfig = resolveConfig(buddyUid, tableName);
        Dao<Im1v1MsgInfo, String> dao = unregisterDao(tableConfig);
        // Same as the overload above, but limited to rows with msg_send_timestamp at or before the
        // given value. Example: timestamp 1000 marks rows sent at 1000 and earlier, but not at
        // 1001.
        return this.<Long>executeCmd(result -> {
            UpdateBuilder<Im1v1MsgInfo, String> updateBuilder = dao.updateBuilder();
            if (tableName.equals(tableConfig.getTableName())) {
                updateBuilder.where()
                        .eq("read_state", 16).and()
                        .le("msg_send_timestamp", timestamp);
            } else {
                updateBuilder.where()
                        .eq("read_state", 16).and()
                        .eq("reverse2", "" + buddyUid).and()
                        .le("msg_send_timestamp", timestamp);
            }
            updateBuilder.updateColumnValue("read_state", 17);
            // A failing update is only logged, so result.data is still set and the unread count
            // still follows.
            try {
                updateBuilder.update();
            } catch (Exception e) {
                Log.d("ImDb", "");
            }
            result.data = buddyUid;
        }).concatWith(queryCountOf1v1UnreadMsg(buddyUid,
                CoreManager.getAuthCore().getUserId())).lastElement();
    }

    @Override
    public Maybe<Integer> batchDeleteMineMessageByList(final List<MyMessageInfo> msgList) {
        // A null or empty list completes empty without running a command.
        if (msgList != null && msgList.size() > 0) {
            return executeCmd(new MyMessageDeleteList(this, msgList));
        }
        return Maybe.empty();
    }

    @Override
    public Maybe<List<MyMessageInfo>> batchInsertOrUpdateMineMessage(
            final List<MyMessageInfo> msgList) {
        if (msgList != null && msgList.size() > 0) {
            return executeCmd(new MyMsgBatchSaver(this, msgList));
        }
        return Maybe.empty();
    }

    @Override
    public Maybe<MyMessageInfo> clearMineMessageUnReadCountById(final long uid) {
        return executeCmd(new MyMessageUnreadClearer(this, uid));
    }

    @Override
    public Maybe<Integer> deleteMineMessageById(final long uid) {
        return executeCmd(new MyMessageDeleteById(this, uid));
    }

    @Override
    public Maybe<Integer> deleteMineMessageBySenderId(final long senderId) {
        return executeCmd(new MyMessageDeleteBySender(this, senderId));
    }

    @Override
    public Maybe<Map<Long, MyMessageInfo>> queryMyMessagesByUid(List<Long> uidList) {
        // Fetches message-list rows for the whole uid list in one IN query on senderUid.
        return executeCmd(result -> {
            MLog.info("ImDb",
                    "execute queryMyMessagesByUid uid size:%s",
                    FP.size(uidList));
            Dao<MyMessageInfo, String> dao = getDao(MyMessageInfo.class);
            List<MyMessageInfo> messageInfos = dao.query(dao.queryBuilder().where().in(
                    "senderUid", uidList).prepare());

            // Rows are keyed by senderUid. Null rows and rows with senderUid 0 or below are
            // skipped, and a later row with the same senderUid replaces an earlier one.
            Map<Long, MyMessageInfo> messageInfoMap = new HashMap<>();
            if (messageInfos != null) {
                for (MyMessageInfo mine : messageInfos) {
                    if (mine != null && mine.senderUid > 0) {
                        messageInfoMap.put(mine.senderUid, mine);
                    }
                }
            }

            // Every requested uid gets a key, with null when no row matched. Example: uidList [5,
            // 7] with only a row for 5 gives {5=row, 7=null}.
            if (uidList != null) {
                for (Long uid : uidList) {
                    if (!messageInfoMap.containsKey(uid)) {
                        messageInfoMap.put(uid, null);
                    }
                }
            }
            MLog.info("ImDb",
                    "execute queryMyMessagesByUid data size:%s",
                    messageInfoMap.size());
            result.data = messageInfoMap;
        });
    }

    @Override
    public Maybe<Long> queryCountOf1v1UnreadMsg(final long buddyUid,
                                              final long selfUid) {
        // Both ids must be above 0, or it completes empty without a query. On success, the count
        // is passed to UnreadCountPoster for this buddy.
        if (buddyUid <= 0 || selfUid <= 0) {
            MLog.error("ImDb",
                    "queryCountOfUnreadMsg with invaild param buddyid = " + buddyUid
                            + ", selfid = " + selfUid);
            return Maybe.empty();
        }
        String tableName = tableNameOf(buddyUid);
        return executeCmd(
                new UnreadMsgCountQuery(this, buddyUid, tableName, selfUid)
        ).doOnSuccess(new UnreadCountPoster(this, buddyUid));
    }

    @Override
    public Maybe<Long> setChatAntiDisturb(final long buddyUid, final String localSeqId,
                                        final String antiDisturbStr) {
        if (buddyUid <= 0) {
            return Maybe.empty();
        }
        MLog.info("ImDb",
                "setChatAntiDisturb buddyId: %s ,localSeqId: %s reverse3: %s",
                buddyUid, localSeqId, antiDisturbStr);
        String tableName = tableNameOf(buddyUid);
        DatabaseTableConfig<Im1v1MsgInfo> config = resolveConfig(buddyUid, tableName);
        Dao<Im1v1MsgInfo, String> dao = unregisterDao(config);
        return executeCmd(result -> {
            UpdateBuilder<Im1v1MsgInfo, String> updateBuilder = dao.updateBuilder();
            int retResult = 0;
            // In the per-buddy table, only the row with this local sequence id is updated. In the
            // shared table, the row must also belong to this buddy by reverse2.
            if (tableName.equals(config.getTableName())) {
                updateBuilder.where().eq("local_seq_id", localSeqId);
                updateBuilder.updateColumnValue("reverse3", antiDisturbStr);
                retResult = updateBuilder.update();
            } else {
                updateBuilder.where()
                        .eq("local_seq_id", localSeqId).and()
                        .eq("reverse2", "" + buddyUid);
                updateBuilder.updateColumnValue("reverse3", antiDisturbStr);
                retResult = updateBuilder.update();
            }

            result.data = buddyUid;
            MLog.info("ImDb", "setChatAntiDisturb update result: %s", retResult);
        });
    }

    @Override
    public Im1v1MsgInfo synFilterMessage(final long buddyUid,
                                         final Im1v1MsgInfo im1v1MsgInfo) {
        // Synchronous duplicate check. It returns the given message when no stored row matches it,
        // and null when one does. It also returns null on bad input or any exception, so null
        // alone does not prove a duplicate.
        if (buddyUid <= 0 || im1v1MsgInfo == null) {
            MLog.error("ImDb",
                    "synFilterMessage with invaild param buddyid = " + buddyUid
                            + ", im1v1MsgInfo = " + im1v1MsgInfo);
            return null;
        }
        try {
            String tableName = tableNameOf(buddyUid);
            DatabaseTableConfig<Im1v1MsgInfo> tableConfig =
                    resolveConfig(buddyUid, tableName);
            // Must run before createTable, because recordDivideTable writes its reference row only
            // while the shared table does not exist yet.
            recordDivideTable(buddyUid, tableConfig, tableName);
            MLog.verbose("ImDb",
                    "synFilterMessage create table with name = "
                            + tableConfig.getTableName()
                            + ", info = " + im1v1MsgInfo);
            DbManager.createTable(buddyUid, tableConfig);
            Dao<Im1v1MsgInfo, String> dao = unregisterDao(tableConfig);
            MLog.info("ImDb",
                    "synFilterMessage timestamp=" + im1v1MsgInfo.timeStamp
                            + ",getLongLow32Bit =" + lowInt32(im1v1MsgInfo.timeStamp)
                            + ",globSeqid =" + im1v1MsgInfo.globSeqid);
            Im1v1MsgInfo msgInfo;
            // A nonzero global sequence id is matched against seq_id. Otherwise, local_seq_id is
            // compared with the low 32 bits of timeStamp.
            if (0 != im1v1MsgInfo.globSeqid) {
                msgInfo = dao.queryForFirst(dao.queryBuilder().where()
                        .eq("seq_id", im1v1MsgInfo.globSeqid).prepare());
            } else {
                msgInfo = dao.queryForFirst(dao.queryBuilder().where()
                        .eq("local_seq_id", lowInt32(im1v1MsgInfo.timeStamp)).prepare());
            }
            if (msgInfo == null) {
                return im1v1MsgInfo;
            } else {
                MLog.info("ImDb", "synFilterMessage Im1v1MsgInfo exisit" + im1v1MsgInfo);
                return null;
            }
        } catch (Exception e) {
            MLog.error("ImDb", "synFilterMessage", e);
            return null;
        }
    }

    /**
     * Keeps the low 32 bits and reads them as a signed int. Example: 4294967301 (0x100000005)
     * gives 5, and 0xFFFFFFFF gives -1.
     */
    public static int lowInt32(long value) {
        return (int) (value & 0x00000000ffffffffL);
    }

    @Override
    public Integer getChatGroupSend(final long uid) {
        int result = 0;
        if (uid > 0) {
            String tableName = tableNameOf(uid);
            DatabaseTableConfig<Im1v1MsgInfo> tableConfig = resolveConfig(uid, tableName);
            Dao<Im1v1MsgInfo, String> dao = unregisterDao(tableConfig);
            if (tableName.equals(tableConfig.getTableName())) {
                try {
                    // Grouping by isSend yields one row per direction present, so the list holds
                    // zero, one or two rows.
                    List<Im1v1MsgInfo> query = dao.queryBuilder().groupBy(
                            "isSend").orderBy("msg_send_timestamp",
                            false).where().eq("msg_status",
                            48).query();

                    result = sendStatusOf(result, query);
                    if (result == 1) {
                        int countFromOffice =
                                (int) dao.queryBuilder().where().eq("msg_status",
                                        48).and().eq("mParam",
                                        1).countOf();
                        result = countFromOffice > 0 ? 2 : result;
                        MLog.info("ImDb", "countFromOffice1" + countFromOffice);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    List<Im1v1MsgInfo> query = dao.queryBuilder().groupBy(
                            "isSend").orderBy("msg_send_timestamp",
                            false).where().eq("msg_status",
                            48).and().eq("reverse2",
                            String.valueOf(uid)).query();
                    result = sendStatusOf(result, query);
                    if (result == 1) {
                        long countFromOffice = dao.queryBuilder().where().eq(
                                "msg_status",
                                48).and().eq("reverse2",
                                String.valueOf(uid)).and().eq("mParam",
                                1).countOf();
                        result = countFromOffice > 0 ? 2 : result;
                        MLog.info("ImDb",
                                "countFromOffice2:" + countFromOffice);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * With a single isSend group, returns -1 if it is the sent group and 1 otherwise. With any
     * other group count it returns that count: 0 for no rows, 2 for both directions.
     */
    public final Integer sendStatusOf(Integer result,
                                      List<Im1v1MsgInfo> query) {
        if (query.size() == 1) {
            boolean canHandle = false;
            for (Im1v1MsgInfo imMessageInfo : query) {
                if (imMessageInfo.isSend) {
                    canHandle = true;
                    break;
                }
            }
            return canHandle ? -1 : 1;
        }
        return query.size();
    }

    @Override
    public Maybe<Boolean> testDropDb() {
        // Closes the writable database before dropping. The drop result is emitted, and any
        // exception goes to onError.
        return Maybe.create((MaybeOnSubscribe<Boolean>) emitter -> {
            try {
                getWritableDatabase2().close();
                emitter.onSuccess(ImDbDropper.dropImDb());
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }


    /**
     * @param uid 聊天对象
     */
    @Override
    public Maybe<Optional<Im1v1MsgInfo>> queryLastNotDelete1v1Msg(final long uid) {
        String tableName = tableNameOf(uid);
        // FindNextPendingMsg does the lookup against this buddy's per-buddy name.
        return executeCmd(new FindNextPendingMsg(this, uid, tableName));
    }

    /*for RobotBuddy*/
    @Override
    public Maybe<List<Im1v1MsgInfo>> queryAllRobotMsgByUid(long robotUid) {
        // Reads the robot table for one robot, newest first, msg_status 48 only, subscribed on the
        // io scheduler. Query errors are swallowed and a null result becomes an empty list, so a
        // failed query still emits success with an empty list.
        return Maybe.create((MaybeOnSubscribe<List<Im1v1MsgInfo>>) emitter -> {
            String tableName = "im_1v1_msg_robot";
            DatabaseTableConfig<Im1v1MsgInfo> tableConfig = tableConfigByName(tableName);
            Dao<Im1v1MsgInfo, String> dao = unregisterDao(tableConfig);

            List<Im1v1MsgInfo> infoList = new ArrayList<>();
            try {
                infoList = dao.queryBuilder().orderBy("msg_send_timestamp", false)
                        .where().eq("msg_status", 48).and()
                        .eq("reverse2", "" + robotUid).query();
            } catch (Exception ignore) {
            }
            if (infoList == null) {
                infoList = new ArrayList<>();
            }
            emitter.onSuccess(infoList);
            emitter.onComplete();

        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<Boolean> deleteAllRobotMsgByUid(long robotUid) {
        // Removes every robot-table row whose reverse2 is this robot's uid. true is emitted even
        // when the delete threw, because the exception is dropped.
        return Maybe.create((MaybeOnSubscribe<Boolean>) emitter -> {
            String tableName = "im_1v1_msg_robot";
            DatabaseTableConfig<Im1v1MsgInfo> tableConfig = tableConfigByName(tableName);
            Dao<Im1v1MsgInfo, String> dao = unregisterDao(tableConfig);
            try {
                DeleteBuilder<Im1v1MsgInfo, String> imMsgDelete = dao.deleteBuilder();
                imMsgDelete.where().eq("reverse2", "" + robotUid);
                imMsgDelete.delete();
            } catch (Exception ignore) {
            }
            emitter.onSuccess(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Maybe<List<Im1v1MsgInfo>> queryLastNotMineMsg(final long uid) {

        // Emits at most one row: the newest msg_status 48 message whose send_uid is not the
        // current user. It reads through resolveConfig, so a shared table may be used. Errors
        // yield an empty list.
        return Maybe.create((MaybeOnSubscribe<List<Im1v1MsgInfo>>) emitter -> {
            String tableName = tableNameOf(uid);
            DatabaseTableConfig<Im1v1MsgInfo> tableConfig = resolveConfig(uid, tableName);
            Dao<Im1v1MsgInfo, String> dao = unregisterDao(tableConfig);
            List<Im1v1MsgInfo> infoList = new ArrayList<>();
            try {
                QueryBuilder<Im1v1MsgInfo, String> queryBuilder = dao.queryBuilder();
                queryBuilder.where().eq("msg_status", 48)
                        .and().ne("send_uid", CoreManager.getAuthCore().getUserId());
                infoList = queryBuilder.limit(1L).orderBy("msg_send_timestamp", false).query();
            } catch (Exception ignore) {
            }
            if (infoList == null) {
                infoList = new ArrayList<>();
            }
            emitter.onSuccess(infoList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    @Override
    @SuppressLint("CheckResult")
    public void queryBuddyLatestNotDeleteMsgAndNotify(final long uid) {
        // The Disposable is dropped, which is why CheckResult is suppressed. Success and error go
        // to the two consumers bound to this uid.
        queryLastNotDelete1v1Msg(uid).subscribe(
                new LastNotDelete1v1Consumer(this, uid),
                new LastNotDelete1v1ErrorConsumer(this, uid));
    }

    @Override
    public Maybe<List<MyMessageInfo>> queryAllMyMessages(long uid) {
        // A maxTime of -666 is not above 0, so getMsgLit adds no time bound. uid is passed as the
        // take argument: above 0 it becomes the row limit, otherwise every row is returned.
        return getMsgLit(uid, (long) -666, 0L);
    }

    /**
     * A page of the message list, newest first: at most take + extra rows (all when take is not above 0),
     * sent before maxTime when it is above 0 (the first page passes -666).
     */
    @Override
    public Maybe<List<MyMessageInfo>> getMsgLit(long take, long maxTime, long extra) {
        return executeCmd(result -> {
            Dao<MyMessageInfo, String> dao = getDao(MyMessageInfo.class);
            // Ordered newest first by send time. With take 20 and extra 5, the limit is 25; a
            // negative extra counts as 0, so take 20 and extra -3 gives 20.
            QueryBuilder<MyMessageInfo, String> builder = dao.queryBuilder().orderBy(MyMessageInfo.SENDTIME_FIELD_NAME, false);
            if (maxTime > 0) {
                builder.where().lt(MyMessageInfo.SENDTIME_FIELD_NAME, maxTime);
            }
            if (take > 0) {
                builder.limit(take + Math.max(extra, 0));
            }
            result.data = dao.query(builder.prepare());
        });
    }

    /** The number of rows in the message list. */
    @Override
    public Maybe<Integer> countMsgList() {
        return executeCmd(result -> result.data = (int) getDao(MyMessageInfo.class).countOf());
    }

    /** The number of rows in the message list other than the system messages' row. */
    @Override
    public Maybe<Integer> countWithOutSysMsg() {
        return executeCmd(result -> {
            Dao<MyMessageInfo, String> dao = getDao(MyMessageInfo.class);
            result.data = (int) dao.countOf(dao.queryBuilder().setCountOf(true).where()
                    .ne(MyMessageInfo.ID_FIELD_NAME, MyMessageInfo.SYSMSG_ID_VALUE).prepare());
        });
    }

    @Override
    public Maybe<FriendOtherInfo> getFriendOtherInfo(final long uid, final String key,
                                                   final String friendType) {
        // The friend-info calls wrap their handlers in Maybe.create and apply
        // RxUtils.applyMaybeSchedulers, instead of going through executeCmd.
        return Maybe.create(new FriendOtherInfoQuery(this, uid, friendType, key)).compose(RxUtils.applyMaybeSchedulers());
    }

    @Override
    public Maybe<Boolean> updateFriendOtherInfo(final long uid,
                                              final FriendOtherInfo friendInfo) {
        return Maybe.create(new FriendOtherInfoUpdater(this, uid, friendInfo)).compose(RxUtils.applyMaybeSchedulers());
    }

    @Override
    public Maybe<Boolean> deleteFriendOtherInfo(final long uid, final FriendOtherInfo friendInfo) {
        return Maybe.create(new FriendOtherInfoDeleter(this, uid, friendInfo)).compose(RxUtils.applyMaybeSchedulers());
    }

    @Override
    public Maybe<Integer> updateGuideStrangerMsg(final long uid, Im1v1MsgInfo msg)
            throws SQLException {
        if (uid <= 0) {
            MLog.info("ImDb", "saveGuideStrangerMsg fail buddyId :" + uid);
            return Maybe.empty();
        }
        String tableName = tableNameOf(uid);
        // ActionTypeUpdater does the write against the per-buddy name. A uid of 0 or below only
        // logs at info level and completes empty.
        return executeCmd(new ActionTypeUpdater(this, uid, tableName, msg));
    }

    @Override
    public Maybe<Im1v1MsgInfo> getGuideStrangerMsg(final long uid) {
        if (uid <= 0) {
            return Maybe.empty();
        }
        String tableName = tableNameOf(uid);
        return executeCmd(new GuideStrangerMsgQuery(this, uid, tableName));
    }

    @Override
    public Maybe<Im1v1MsgInfo> getGuideStrangerTipMsg(final long uid) {
        if (uid <= 0) {
            return Maybe.empty();
        }
        String tableName = tableNameOf(uid);
        return executeCmd(new GuideStrangerTipMsgQuery(this, uid, tableName));
    }

    @Override
    public Integer getUnReadReceiveGiftCount(long uid) {
        // Synchronous count of received (isSend false), msg_status 48 messages with read_state 16
        // (the value updateAllMsgRead changes to 17). The action_type must begin with [gift],
        // contain giftType":35 and end with [/gift], and the % wildcards allow any text between.
        // In a shared table, the reverse2 condition limits the count to this buddy. A uid of 0 or
        // below, or a SQLException, gives 0.
        int count = 0;
        if (uid > 0) {
            try {
                String tableName = tableNameOf(uid);
                DatabaseTableConfig<Im1v1MsgInfo> tableConfig= resolveConfig(uid, tableName);
                Dao<Im1v1MsgInfo, String> dao = unregisterDao(tableConfig);
                if (tableName.equals(tableConfig.getTableName())) {
                    count = (int) dao.queryBuilder().where().eq("isSend",
                            false).and().eq(
                            "msg_status",
                            48).and().eq(
                            "read_state",
                            16).and().like(
                            "action_type",
                            "[gift]%giftType\":35%[/gift]").countOf();
                    MLog.info("ImDb", "msgCount1:" + count);
                } else {
                    count = (int) dao.queryBuilder().where().eq(
                            "reverse2", String.valueOf(uid)).and().eq(
                            "isSend",
                            false).and().eq(
                            "msg_status",
                            48).and().eq(
                            "read_state",
                            16).and().like(
                            "action_type",
                            "[gift]%giftType\":35%[/gift]").countOf();
                    MLog.info("ImDb", "msgCount2:" + count);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return count;
    }

    @Override
    public Maybe<Im1v1MsgInfo> getCommonTipMsgByActionType(long uid,
                                                         String actionType) {
        // A uid of 0 or below or an empty action type completes empty; otherwise
        // ActionTypeMsgQuery searches the per-buddy name.
        if (uid <= 0 || TextUtils.isEmpty(actionType)) {
            return Maybe.empty();
        }
        String tableName = tableNameOf(uid);
        return executeCmd(new ActionTypeMsgQuery(this, uid, tableName, actionType));
    }

    /** Group messages are not in this database: ImGroupMsgCore keeps them for the run. */
    @Override
    public Observable<List<ImGroupMsgInfo>> queryRecentAt(long groupId, int count, long timeStamp) {
        return CoreLocator.get(ImGroupMsgCore.class).queryRecentAt(groupId, count, timeStamp);
    }

    @Override
    public Observable<List<ImGroupMsgInfo>> queryAtRange(long groupId, long fromTime, long toTime) {
        return CoreLocator.get(ImGroupMsgCore.class).queryAtRange(groupId, fromTime, toTime);
    }

    @Override
    public Maybe<List<ImGroupMsgReadInfo>> queryAllAPPGroupMsgReadInfo() {
        return CoreLocator.get(ImGroupMsgCore.class).queryAllAPPGroupMsgReadInfo();
    }
}

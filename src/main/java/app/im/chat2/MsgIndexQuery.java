/*
 * Loads one page of a buddy's messages with msg_status 0x30. The database returns them newest
 * first, and they are reversed so the caller gets them oldest first. A timestamp of zero or less
 * asks for the newest page. Otherwise rows at or before the timestamp are read, and the row with
 * localSeqId that ended the previous page is excluded. When no table named tableName exists, the
 * resolved table is shared, so a buddy condition is added.
 */
package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MsgIndexQuery implements Consumer<DbResult<List<Im1v1MsgInfo>>> {

    public final Im1v1MsgDb dbHelper;
    public final long buddyId;
    public final String tableName;
    public final long timestamp;
    public final long limit;
    public final String localSeqId;


    public MsgIndexQuery(Im1v1MsgDb dbHelper,long buddyId,String tableName,long timestamp,long limit, String localSeqId) {
        this.dbHelper=dbHelper;
        this.buddyId=buddyId;
        this.tableName=tableName;
        this.timestamp=timestamp;
        this.limit=limit;
        this.localSeqId=localSeqId;
    }

    @Override
    public void accept(DbResult<List<Im1v1MsgInfo>> result) throws Exception {
        DatabaseTableConfig config = dbHelper.resolveConfig(buddyId, tableName);
        // Existence is checked for the requested name, not for the resolved config's table, and
        // this result decides whether the buddy condition is applied.
        boolean isFriendTableExist = dbHelper.tableExists(tableName);

        MLog.info("ImDb", "query1v1MsgByIndex-cmd-" +
                        "tableName =" + tableName +
                        ",isFriendTableExist =" + isFriendTableExist +
                        ",buddyId=" + buddyId +
                        ",dao tableName=" + config.getTableName() +
                        ",timestamp" + timestamp);
        Dao<Im1v1MsgInfo,Integer> dao = dbHelper.unregisterDao(config);
        List<Im1v1MsgInfo> msgList = new LinkedList<>();
        // On the first page there is no time bound. Rows with the same msg_send_timestamp are
        // ordered by seq_id, newest first.
        if (timestamp <= 0) {
            if (!isFriendTableExist) {
                Where<Im1v1MsgInfo, Integer> where = dao.queryBuilder()
                        .orderBy("msg_send_timestamp", false)
                        .orderBy("seq_id", false)
                        .limit(limit).where();
                // A row matches if its status is 0x30 and either reverse2 or send_uid equals the
                // buddy id as text.
                msgList.addAll(
                        dao.query(where.or(where.eq("msg_status", 0x30).and()
                                        .eq("reverse2", String.valueOf(buddyId)),
                                where.eq("send_uid", String.valueOf(buddyId))
                                        .and().eq("msg_status", 0x30))
                                .prepare()));
            } else {
                msgList.addAll(dao
                        .query(dao.queryBuilder()
                                .orderBy("msg_send_timestamp", false)
                                .orderBy("seq_id", false)
                                .limit(limit).where().eq("msg_status", 0x30).prepare()));
            }
        } else {
            // On later pages, le also returns rows at exactly timestamp, so the row whose
            // local_seq_id is localSeqId is left out. Here reverse2 or send_uid selects the buddy.
            if (!isFriendTableExist) {
                // Later pages sort only by msg_send_timestamp, without the seq_id tie-break used
                // on the first page.
                Where<Im1v1MsgInfo, Integer> where = dao.queryBuilder()
                        .limit(limit)
                        .orderBy("msg_send_timestamp", false).where();
                msgList.addAll(where.and(where.ne("local_seq_id", localSeqId),
                        where.le("msg_send_timestamp", timestamp),
                        where.eq("msg_status", 0x30),
                        where.or(where.eq("reverse2", buddyId + ""),
                                where.eq("send_uid", buddyId + ""))).query());
            } else {
                msgList.addAll(dao.queryBuilder()
                        .limit(limit)
                        .orderBy("msg_send_timestamp", false).where()
                        .ne("local_seq_id", localSeqId).and()
                        .le("msg_send_timestamp", timestamp).and()
                        .eq("msg_status", 0x30)
                        .query());
            }
        }


        // Example: rows at 100, 200 and 300 with limit 2 come back as 300, 200 and are returned as
        // 200, 300. The next call passes 200 and that row's localSeqId, and gets 100 plus any
        // other row stamped 200.
        Collections.reverse(msgList);
        result.data= msgList;
    }
}

/*
 * Marks one message the logged-in user sent as send_state 0x21 and returns the number of changed
 * rows through the DbResult.
 */
package app.im.chat2;

import app.core.CoreManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

public class SentMsgUpdater implements Consumer<DbResult<Integer>> {

    public final Im1v1MsgDb dbHelper;
    public final Dao<Im1v1MsgInfo, String> dao;
    public final long buddyId;
    public final DatabaseTableConfig<Im1v1MsgInfo> tableConfig;
    public final String tableName;
    public final String localSeqId;

    public SentMsgUpdater(Im1v1MsgDb dbHelper, Dao<Im1v1MsgInfo, String> dao, long buddyId, DatabaseTableConfig<Im1v1MsgInfo> tableConfig, String tableName, String localSeqId) {

        this.dbHelper=dbHelper;
        this.dao=dao;
        this.buddyId=buddyId;
        this.tableConfig=tableConfig;
        this.tableName=tableName;
        this.localSeqId=localSeqId;
    }


    @Override
    public void accept(DbResult<Integer> result) throws Exception {
        UpdateBuilder<Im1v1MsgInfo, String> updateBuilder = dao.updateBuilder();
        MLog.info("ImDb", "updateSentMsg-cmd-" +
                        "tableName = " +
                        "buddyId=" + buddyId +
                        ",dao tableName=" + tableConfig.getTableName());
        // In the buddy's own table, sender and localSeqId pick the row. In a shared table,
        // reverse2 must also hold the buddy id as text.
        if (tableName.equals(tableConfig.getTableName())) {
            updateBuilder.where().eq("send_uid", CoreManager.getAuthCore().getUserId())
                    .and().eq("local_seq_id", localSeqId);
            updateBuilder.updateColumnValue("send_state", 0x21);
            // update returns how many rows changed. 0 means no row matched the sender, localSeqId
            // and table condition.
            result.data=updateBuilder.update();
        } else {
            updateBuilder.where().eq("send_uid", CoreManager.getAuthCore().getUserId())
                    .and().eq("local_seq_id", localSeqId)
                    .and().eq("reverse2", "" + buddyId);
            updateBuilder.updateColumnValue("send_state", 0x21);
            // Same count as above, now also limited by reverse2, so a message stored under another
            // buddy gives 0.
            result.data= updateBuilder.update();
        }
    }
}

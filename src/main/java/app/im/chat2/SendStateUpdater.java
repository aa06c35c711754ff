/*
 * Writes a send_state value to one message that the logged-in user sent, located by localSeqId,
 * and returns the buddy id through the DbResult.
 */
package app.im.chat2;

import app.core.CoreManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

public class SendStateUpdater implements Consumer<DbResult<Long>> {


    public final Im1v1MsgDb dbHelper;
    public final Dao<Im1v1MsgInfo, String> dao;
    public final String tableName;
    public final DatabaseTableConfig<Im1v1MsgInfo> tableConfig;
    public final String localSeqId;
    public final int sendState;
    public final long buddyId;

    public SendStateUpdater(Im1v1MsgDb dbHelper, Dao<Im1v1MsgInfo, String> dao, String tableName, DatabaseTableConfig<Im1v1MsgInfo> tableConfig, String localSeqId, int sendState, long buddyId) {

        this.dbHelper=dbHelper;
        this.dao=dao;
        this.tableName=tableName;
        this.tableConfig=tableConfig;
        this.localSeqId=localSeqId;
        this.sendState=sendState;
        this.buddyId=buddyId;
    }

    @Override
    public void accept(DbResult<Long> result) throws Exception {
        UpdateBuilder<Im1v1MsgInfo, String> updateBuilder = dao.updateBuilder();
        // Both branches limit send_uid to the current user id from CoreManager's auth core, so
        // received messages that share a localSeqId are left unchanged.
        if (tableName.equals(tableConfig.getTableName())) {
            updateBuilder.where()
                    .eq("send_uid", CoreManager.getAuthCore().getUserId())
                    .and()
                    .eq("local_seq_id", localSeqId);
            updateBuilder.updateColumnValue("send_state", sendState);
            updateBuilder.update();
        } else {
            // A shared table also needs reverse2 to equal the buddy id as text. For example, buddy
            // 42 matches "42".
            updateBuilder.where()
                    .eq("send_uid", CoreManager.getAuthCore().getUserId())
                    .and()
                    .eq("local_seq_id", localSeqId)
                    .and()
                    .eq("reverse2", "" + buddyId);
            updateBuilder.updateColumnValue("send_state", sendState);
            updateBuilder.update();
        }
        // The number of changed rows is discarded, so a message that was not found is not
        // reported.
        result.data=buddyId;
    }
}

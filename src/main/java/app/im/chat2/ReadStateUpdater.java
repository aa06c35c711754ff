/*
 * Stores a read_state value on the message identified by localSeqId and reports the buddy id back
 * through the DbResult.
 */
package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

public class ReadStateUpdater implements Consumer<DbResult<Long>> {

    public final Im1v1MsgDb dbHelper;
    public final Dao<Im1v1MsgInfo, String> dao;
    public final String tableName;
    /**
     * Compared with tableName to tell whether the DAO points at the buddy's own table or at a
     * shared one.
     */
    public final DatabaseTableConfig<Im1v1MsgInfo> tableConfig;
    public final String localSeqId;
    public final long buddyId;
    public final int readState;

    public ReadStateUpdater(Im1v1MsgDb dbHelper, Dao<Im1v1MsgInfo, String> dao, String tableName, DatabaseTableConfig<Im1v1MsgInfo> tableConfig, String localSeqId, long buddyId, int readState) {

        this.dbHelper=dbHelper;
        this.dao=dao;
        this.tableName=tableName;
        this.tableConfig=tableConfig;
        this.localSeqId=localSeqId;
        this.buddyId=buddyId;
        this.readState=readState;
    }

    @Override
    public void accept(DbResult<Long> result) throws Exception {
        // 已读的
        UpdateBuilder<Im1v1MsgInfo, String> updateBuilder = dao.updateBuilder();


        // In the buddy's own table, localSeqId alone picks the row. In a shared table, reverse2
        // must also equal the buddy id, so rows of other buddies with the same localSeqId stay
        // untouched.
        if (tableName.equals(tableConfig.getTableName())) {
            updateBuilder.where().eq("local_seq_id", localSeqId);
        } else {
            updateBuilder.where()
                    .eq("local_seq_id", localSeqId)
                    .and()
                    .eq("reverse2", "" + buddyId);
        }
        updateBuilder.updateColumnValue("read_state", readState);
        // The changed-row count is not checked. If nothing matches, the call still completes and
        // buddyId is returned.
        updateBuilder.update();
        result.data=buddyId;
    }
}

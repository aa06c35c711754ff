/*
 * Implements an RxJava consumer that sets the action_type column of one stored message. It finds
 * the message by local_seq_id in the table for this uid and tableName, and writes the updated row
 * count into the DbResult it receives. The owner supplies the table config and the DAO. The table
 * is created before the DAO is asked for, and the row is queried before any update is made.
 */
package app.im.chat2;

import app.cache.DbManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

public class ActionTypeUpdater implements Consumer<DbResult<Integer>> {
    public final Im1v1MsgDb owner;
    public final long uid;
    public final String tableName;
    public final Im1v1MsgInfo msgInfo;

    public ActionTypeUpdater(Im1v1MsgDb owner, long uid, String tableName, Im1v1MsgInfo msgInfo) {
        this.owner = owner;
        this.uid = uid;
        this.tableName = tableName;
        this.msgInfo = msgInfo;
    }

    @Override
    public void accept(DbResult<Integer> result) throws Exception {
        // Stays -1 when no row has this seq id, so callers can tell "no such message" apart from a
        // matched row that was not updated (0).
        int affectedLines = -1;
        DatabaseTableConfig<Im1v1MsgInfo> config = this.owner.resolveConfig(this.uid, this.tableName);
        // Makes sure the table exists before the query below runs against it.
        DbManager.createTable(this.uid, config);
        Dao<Im1v1MsgInfo, Integer> dao = this.owner.unregisterDao(config);
        Im1v1MsgInfo oldMsg = dao.queryForFirst(dao.queryBuilder().where().eq("local_seq_id", this.msgInfo.seqId).prepare());
        if (oldMsg != null) {
            UpdateBuilder<Im1v1MsgInfo, Integer> builder = dao.updateBuilder();
            // Both conditions must hold, so a row that exists but whose msg_status is not 48 is
            // left unchanged and update() returns 0.
            builder.where().eq("local_seq_id", this.msgInfo.seqId).and().eq("msg_status", 48);
            builder.updateColumnValue("action_type", this.msgInfo.actionType);
            affectedLines = builder.update();
        }
        result.data = affectedLines;
    }
}

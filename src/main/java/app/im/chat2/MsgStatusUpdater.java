/*
 * Sets msg_status to 49 on a buddy's messages and returns the resolved table config through the
 * DbResult.
 */
package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

public class MsgStatusUpdater implements Consumer<DbResult<DatabaseTableConfig<Im1v1MsgInfo>>> {

    public final Im1v1MsgDb dbHelper;
    public final long buddyId;
    public final String tableName;

    public MsgStatusUpdater(Im1v1MsgDb dbHelper, long buddyId, String tableName) {
        this.dbHelper=dbHelper;
        this.buddyId=buddyId;
        this.tableName=tableName;
    }


    @Override
    public void accept(DbResult<DatabaseTableConfig<Im1v1MsgInfo>> result) throws Exception {
        DatabaseTableConfig<Im1v1MsgInfo> config = dbHelper.resolveConfig(buddyId, tableName);
        // Assigned before any update, so result.data already holds the config if an update throws
        // later.
        result.data = config;
        Dao dao = dbHelper.unregisterDao(config);
        // For the buddy's own table the builder has no where clause, so every row in that table is
        // changed.
        if (tableName.equals(config.getTableName())) {
            UpdateBuilder updateBuilder = dao.updateBuilder();
            updateBuilder.updateColumnValue("msg_status", 49);
            updateBuilder.update();
        } else {
            // In a shared table, only rows whose reverse2 equals the buddy id as text are changed.
            UpdateBuilder updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("reverse2", "" + buddyId);
            updateBuilder.updateColumnValue("msg_status", 49);
            updateBuilder.update();
            updateBuilder = dao.updateBuilder();
            updateBuilder.where().eq("msg_type", (byte) 17);
            updateBuilder.updateColumnValue("msg_status", 49);

            updateBuilder.update();
        }
    }

}

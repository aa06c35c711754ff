/*
 * Finds one message in a buddy's table that this user sent, that has msg_status 0x30 and whose
 * action_type equals the given value, and places it in the DbResult. resolveConfig picks the table
 * to read. When that table is not the one requested, the table is shared, and reverse2 ties rows
 * to the buddy. The caller always gets a non-null message, which is empty when nothing was found.
 */
package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

public class ActionTypeMsgQuery implements Consumer<DbResult<Im1v1MsgInfo>> {


    public final Im1v1MsgDb dbHelper;
    public final long buddyId;
    public final String tableName;
    public final String actionType;

    public ActionTypeMsgQuery(Im1v1MsgDb dbHelper, long buddyId, String tableName, String actionType) {
        this.dbHelper=dbHelper;
        this.buddyId=buddyId;
        this.tableName=tableName;
        this.actionType=actionType;
    }

    @Override
    public void accept(DbResult<Im1v1MsgInfo> result) throws Exception {
        DatabaseTableConfig<Im1v1MsgInfo> config = dbHelper.resolveConfig(buddyId, tableName);
        Dao<Im1v1MsgInfo, Integer> dao = dbHelper.unregisterDao(config);
        Im1v1MsgInfo lastMsg = null;
        try {
            // A config that carries the requested name means the buddy has its own table, so no
            // buddy filter is added.
            if (tableName.equals(config.getTableName())) {
                lastMsg = dao.queryForFirst(dao.queryBuilder().where()
                        .eq("isSend", true).and()
                        .eq("msg_status", 0x30).and()
                        .eq("action_type", actionType).prepare());
            } else {
                // reverse2 is compared as text, so buddy 42 matches the string "42".
                lastMsg = dao.queryForFirst(dao.queryBuilder().where()
                        .eq("reverse2", String.valueOf(buddyId)).and()
                        .eq("isSend", true).and()
                        .eq("msg_status", 0x30).and()
                        .eq("action_type", actionType).prepare());
            }
        } catch (Exception e) {
        } finally {
            // This is also reached after a caught query exception, so an empty Im1v1MsgInfo covers
            // both "no match" and "query failed".
            if (lastMsg == null) {
                lastMsg = new Im1v1MsgInfo();
            }
        }
        result.data=lastMsg;
    }

}

package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

/**
 * Counts the buddy's unread messages: kept (status 48), unread (read_state 16) and not sent by
 * the current user. In the shared divide table the rows are narrowed to the buddy by reverse2.
 */
public class UnreadMsgCountQuery implements Consumer<DbResult<Long>> {

    public final Im1v1MsgDb dbHelper;
    public final long buddyId;
    public final String tableName;
    public final long selfUid;

    public UnreadMsgCountQuery(Im1v1MsgDb dbHelper, long buddyId, String tableName, long selfUid) {
        this.dbHelper = dbHelper;
        this.buddyId = buddyId;
        this.tableName = tableName;
        this.selfUid = selfUid;
    }

    @Override
    public void accept(DbResult<Long> result) throws Exception {
        DatabaseTableConfig<Im1v1MsgInfo> config = dbHelper.resolveConfig(buddyId, tableName);
        Dao<Im1v1MsgInfo, String> dao = dbHelper.unregisterDao(config);
        Where<Im1v1MsgInfo, String> where = dao.queryBuilder().where();
        if (!tableName.equals(config.getTableName())) {
            where.eq("reverse2", String.valueOf(buddyId)).and();
        }
        where.eq("msg_status", 48).and()
                .eq("read_state", 16).and()
                .ne(Im1v1MsgInfo.SEND_UID_COLUMN_NAME, selfUid);
        result.data = where.countOf();
    }
}

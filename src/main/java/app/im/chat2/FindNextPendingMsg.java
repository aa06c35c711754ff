package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import app.optional.Optional;

import io.reactivex.functions.Consumer;

/**
 * Finds the buddy's newest message that is not deleted (status 48). result.data holds it, or an
 * empty Optional when there is none. In the shared divide table the rows are narrowed to the
 * buddy by reverse2.
 */
public class FindNextPendingMsg implements Consumer<DbResult<Optional<Im1v1MsgInfo>>> {

    public final Im1v1MsgDb dbHelper;
    public final long buddyId;
    public final String tableName;

    public FindNextPendingMsg(Im1v1MsgDb dbHelper, long buddyId, String tableName) {
        this.dbHelper = dbHelper;
        this.buddyId = buddyId;
        this.tableName = tableName;
    }

    @Override
    public void accept(DbResult<Optional<Im1v1MsgInfo>> result) throws Exception {
        DatabaseTableConfig<Im1v1MsgInfo> config = dbHelper.resolveConfig(buddyId, tableName);
        Dao<Im1v1MsgInfo, String> dao = dbHelper.unregisterDao(config);
        Where<Im1v1MsgInfo, String> where = dao.queryBuilder()
                .orderBy("msg_send_timestamp", false).where();
        if (!tableName.equals(config.getTableName())) {
            where.eq("reverse2", String.valueOf(buddyId)).and();
        }
        where.eq("msg_status", 48);
        result.data = new Optional<>(where.queryForFirst());
    }
}

/*
 * Reads one message that this user sent in status 0x30 and whose action_type matches the LIKE
 * pattern from GuideStrangerModel.getSqlLike, and returns it through the DbResult. resolveConfig
 * decides which table is queried. In a shared table, reverse2 holding the buddy id as text links
 * rows to the buddy.
 */
package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.guide.GuideStrangerModel;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

public class GuideStrangerMsgQuery implements Consumer<DbResult<Im1v1MsgInfo>> {

    public final Im1v1MsgDb dbHelper;
    public final long buddyId;
    public final String tableName;

    public GuideStrangerMsgQuery(Im1v1MsgDb dbHelper, long buddyId, String tableName) {
        this.dbHelper=dbHelper;
        this.buddyId=buddyId;
        this.tableName=tableName;
    }

    @Override
    public void accept(DbResult<Im1v1MsgInfo> result) throws Exception {
        DatabaseTableConfig<Im1v1MsgInfo> config = dbHelper.resolveConfig(buddyId, tableName);
        Dao<Im1v1MsgInfo, Integer> dao = dbHelper.unregisterDao(config);
        Im1v1MsgInfo lastMsg = null;
        try {
            // A config named like tableName is the buddy's own table, so every row in it already
            // belongs to the buddy.
            if (tableName.equals(config.getTableName())) {
                lastMsg = dao.queryForFirst(dao.queryBuilder().where()
                        .eq("isSend", true).and()
                        .eq("msg_status", 0x30).and()
                        .like("action_type", GuideStrangerModel.getSqlLike()).prepare());
            } else {
                // The id is turned into its decimal string because reverse2 is a text column. For
                // example, 1001 becomes "1001".
                lastMsg = dao.queryForFirst(dao.queryBuilder().where()
                        .eq("reverse2", "" + buddyId).and()
                        .eq("isSend", true).and()
                        .eq("msg_status", 0x30).and()
                        .like("action_type", GuideStrangerModel.getSqlLike()).prepare());
            }
        } catch (Exception e) {
        } finally {
            // Null from no match and null from a thrown query both become an empty message, so
            // result.data is never null.
            if (lastMsg == null) {
                lastMsg = new Im1v1MsgInfo();
            }
        }
        result.data =lastMsg;
    }

}

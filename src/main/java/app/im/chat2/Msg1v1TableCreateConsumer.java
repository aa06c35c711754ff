/*
 * Handles a DbResult<Long> by choosing the table config for the held buddy, creating that table
 * through DbManager, taking a DAO for it and saving the held message list in one DAO batch task
 * through Msg1v1BatchSaveCallable. Robot messages look up their config by table name alone and are
 * not recorded as divided tables; other buddies go through resolveConfig and recordDivideTable.
 * The buddy id is written into the incoming result at the end.
 */
package app.im.chat2;

import app.cache.DbManager;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.yy.mobile.util.log.MLog;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public class Msg1v1TableCreateConsumer implements Consumer<DbResult<Long>> {

    public final List infoList;
    public final long buddyId;
    public final Im1v1MsgDb owner;
    public final boolean isRobotMsg;
    public final String tableName;

    public Msg1v1TableCreateConsumer(Im1v1MsgDb owner, boolean isRobotMsg, String tableName, long buddyId, List infoList) {
        this.owner = owner;
        this.isRobotMsg = isRobotMsg;
        this.tableName = tableName;
        this.buddyId = buddyId;
        this.infoList = infoList;
    }

    @Override
    public void accept(DbResult<Long> result) throws Exception {
        DatabaseTableConfig config ;
        if(isRobotMsg){
            config=owner.tableConfigByName(tableName);
        }else{
            config=owner.resolveConfig(buddyId, tableName);
        }

        if (!isRobotMsg){
            owner.recordDivideTable(buddyId, config, tableName);
        }
        MLog.verbose("ImDb", "save1v1Msg buddyId:%s, isRobotMsg:%s,create table with name:%s infoList:%s ", buddyId, isRobotMsg, config.getTableName(), infoList);
        DbManager.createTable(buddyId, config);
        Dao dao = owner.unregisterDao(config);

        // The callable reads infoList, owner and buddyId back from this consumer as its holder.
        dao.callBatchTasks(new Msg1v1BatchSaveCallable(this, dao));
        // Set only after the batch finishes, so an exception during the save leaves data
        // unchanged.
        result.data = buddyId;
    }
}

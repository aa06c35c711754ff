package app.im.chat2;

import com.garvato.business.im.Im1v1MsgInfo;
import com.j256.ormlite.table.DatabaseTableConfig;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

/**
 * Logs that every message of a chat was deleted, with the table that held them.
 */
public class TableConfigNotifier implements Consumer<DatabaseTableConfig<Im1v1MsgInfo>> {
    public final Im1v1CoreImpl owner;
    public final long uid;

    public TableConfigNotifier(Im1v1CoreImpl owner, long uid) {
        this.owner = owner;
        this.uid = uid;
    }

    @Override
    public void accept(DatabaseTableConfig<Im1v1MsgInfo> value) throws Exception {
        MLog.info("Im1v1CoreImpl", "deleteAllMsg done uid:" + uid + " table:" + (value == null ? null : value.getTableName()));
    }
}

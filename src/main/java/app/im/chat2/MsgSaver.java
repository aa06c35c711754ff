/*
 * Persists one message through a DAO chosen by the caller, inserting a new row or updating the row
 * with the same id, and returns the same instance in the DbResult.
 */
package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

public class MsgSaver implements Consumer<DbResult<Im1v1MsgInfo>> {


    public final Im1v1MsgDb dbHelper;
    public final Dao dao;
    public final Im1v1MsgInfo msgInfo;

    public MsgSaver(Im1v1MsgDb dbHelper, Dao dao, Im1v1MsgInfo msgInfo) {
        this.dbHelper=dbHelper;
        this.dao=dao;
        this.msgInfo=msgInfo;
    }

    @Override
    public void accept(DbResult<Im1v1MsgInfo> result) throws Exception {
        // ORMLite's createOrUpdate chooses insert or update from the object's id field.
        dao.createOrUpdate(msgInfo);
        result.data=msgInfo;
    }
}

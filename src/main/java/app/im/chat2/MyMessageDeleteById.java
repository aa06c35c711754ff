package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.garvato.business.im.MessageInfo;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

/**
 * Deletes the mine-message row with the given id; result.data is the number of rows deleted.
 */
public class MyMessageDeleteById implements Consumer<DbResult<Integer>> {

    public final Im1v1MsgDb dbHelper;
    public final long id;

    public MyMessageDeleteById(Im1v1MsgDb dbHelper, long id) {
        this.dbHelper = dbHelper;
        this.id = id;
    }

    @Override
    public void accept(DbResult<Integer> result) throws Exception {
        Dao<MyMessageInfo, Long> dao = dbHelper.getDao(MyMessageInfo.class);
        DeleteBuilder<MyMessageInfo, Long> deleteBuilder = dao.deleteBuilder();
        deleteBuilder.where().eq(MessageInfo.ID_FIELD_NAME, id);
        result.data = deleteBuilder.delete();
    }
}

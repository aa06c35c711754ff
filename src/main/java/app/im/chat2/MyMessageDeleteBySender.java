package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.garvato.business.im.MessageInfo;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

/**
 * Deletes every mine-message row of one sender; result.data is the number of rows deleted.
 */
public class MyMessageDeleteBySender implements Consumer<DbResult<Integer>> {

    public final Im1v1MsgDb dbHelper;
    public final long senderUid;

    public MyMessageDeleteBySender(Im1v1MsgDb dbHelper, long senderUid) {
        this.dbHelper = dbHelper;
        this.senderUid = senderUid;
    }

    @Override
    public void accept(DbResult<Integer> result) throws Exception {
        Dao<MyMessageInfo, Long> dao = dbHelper.getDao(MyMessageInfo.class);
        DeleteBuilder<MyMessageInfo, Long> deleteBuilder = dao.deleteBuilder();
        deleteBuilder.where().eq(MessageInfo.SENDERUID_FIELD_NAME, senderUid);
        result.data = deleteBuilder.delete();
    }
}

package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

/**
 * Sets the unread count of the mine-message row with the given id to 0; result.data is the
 * updated row; with no row of that id the Maybe ends in an error.
 */
public class MyMessageUnreadClearer implements Consumer<DbResult<MyMessageInfo>> {

    public final Im1v1MsgDb dbHelper;
    public final long id;

    public MyMessageUnreadClearer(Im1v1MsgDb dbHelper, long id) {
        this.dbHelper = dbHelper;
        this.id = id;
    }

    @Override
    public void accept(DbResult<MyMessageInfo> result) throws Exception {
        Dao<MyMessageInfo, Long> dao = dbHelper.getDao(MyMessageInfo.class);
        MyMessageInfo info = dao.queryForId(id);
        if (info != null) {
            info.unReadCount = 0;
            dao.update(info);
        }
        result.data = info;
    }
}

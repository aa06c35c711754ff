package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Deletes the given mine-message rows; result.data is the number of rows deleted.
 */
public class MyMessageDeleteList implements Consumer<DbResult<Integer>> {

    public final Im1v1MsgDb dbHelper;
    public final List<MyMessageInfo> list;

    public MyMessageDeleteList(Im1v1MsgDb dbHelper, List<MyMessageInfo> list) {
        this.dbHelper = dbHelper;
        this.list = list;
    }

    @Override
    public void accept(DbResult<Integer> result) throws Exception {
        Dao<MyMessageInfo, Long> dao = dbHelper.getDao(MyMessageInfo.class);
        result.data = dao.delete(list);
    }
}

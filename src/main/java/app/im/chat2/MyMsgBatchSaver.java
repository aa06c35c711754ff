/*
 * Writes a list of MyMessageInfo rows in one ORMLite batch and returns the same list it was given
 * through the DbResult.
 */
package app.im.chat2;

import com.j256.ormlite.dao.Dao;
import com.garvato.business.im.MyMessageInfo;
import com.garvato.common.db.DbResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyMsgBatchSaver implements Consumer<DbResult<List<MyMessageInfo>>> {

        public final Im1v1MsgDb dbHelper;
        public final List list;

        public MyMsgBatchSaver(Im1v1MsgDb dbHelper, List list) {
            this.dbHelper=dbHelper;
            this.list=list;
        }

        @Override
        public void accept(DbResult<List<MyMessageInfo>> result) throws Exception {
            Dao<MyMessageInfo, Integer> dao = dbHelper.getDao(MyMessageInfo.class);
            // callBatchTasks runs the callable, which gets this object and the DAO, as a single
            // batch rather than committing after each row.
            Integer its = dao .callBatchTasks(new MineMessageBatchInsertCallable(this,dao));
            result.data=list;
        }
    }

/*
 * Sets one conversation's unread counter to zero with a raw update on conversation_indexes. The
 * row is found by the target's string form, used as the conversation name.
 */
package com.syroren.im._internals;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im.db.DBService;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.Locale;

public class ActResetChatUnreadNum implements DBService.Action{

    public static final String TAG = "ActResetConversationUnread";

    /**
     * The first placeholder takes the column name and the second takes the target string. A target
     * with no matching row updates nothing.
     */
    public static final String SQL = "update conversation_indexes set %s = 0 where name = '%s'";

    public Identifiable target;

    public ActResetChatUnreadNum(Identifiable target) {
        this.target = target;
    }

    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos) throws SQLException {
        Log.i(TAG, Trace.method("process").msg(target.toString()));

        String sql = String.format(
                Locale.US,
                SQL,
                "unread_num",
                IDFactory.makeString(target)
        );
        // This DAO only carries the raw statement. The table is named in the SQL itself.
        Dao<BeanConversation, ?> dao = daos.create(null, BeanConversation.class);
        dao.updateRaw(sql);
    }

    @Override
    public String toString() {
        return "Hummer.ResetUnread | target: " + target.getId();
    }


}

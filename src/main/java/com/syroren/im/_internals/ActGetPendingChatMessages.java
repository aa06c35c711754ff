/*
 * Reads every row of the pending-message table, converts the rows to Message objects, and passes
 * them to the acceptor in one new ArrayList.
 */
package com.syroren.im._internals;

import androidx.annotation.NonNull;

import com.syroren.im.db.DBService;
import com.syroren.im.model.chat.Message;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ActGetPendingChatMessages implements DBService.Action {

    /**
     * Called once per process run, after the query succeeds. If queryForAll throws, it is not
     * called.
     */
    interface Acceptor {
        void onAcquired(List<Message> unreadMessages);
    }

    public final Acceptor acceptor;

    public ActGetPendingChatMessages(@NonNull Acceptor acceptor) {
        this.acceptor = acceptor;
    }

    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos) throws SQLException {
        Dao<BeanMessage, ?> dao = daos.create(BeanMessage.pendingConfig(), null);
        List<BeanMessage> result = dao.queryForAll();
        acceptor.onAcquired(new ArrayList<>(BeanMessage.toMessages(result)));
    }

    @Override
    public String toString() {
        return "Hummer." + ActGetPendingChatMessages.class.getSimpleName();
    }

}

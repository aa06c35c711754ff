/*
 * Recomputes a chat's latest message from that chat's own message table and writes the refreshed
 * chat back to the conversation index table. DBService runs the action and passes in a DaoSet.
 * process finds the newest non-deleted row flagged as a last-message candidate whose sender or
 * receiver is the chat's target. It copies that message and its timestamp into the Chat, then
 * updates the matching BeanConversation row. The Chat given to the constructor is changed in
 * place.
 */
package com.syroren.im._internals;

import androidx.annotation.NonNull;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im.db.DBService;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.IDFactory;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.List;

public class ActUpdateChatLatestMsg implements DBService.Action {

    public static final String TAG = "ActUpdateChatLatestMsg";

    public final Chat chat;

    public ActUpdateChatLatestMsg(@NonNull Chat chat) {
        this.chat = chat;
    }

    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) throws SQLException {
        // A null chat is logged and the action returns without touching the database.
        if (chat == null) {
            Log.e(TAG, Trace.method("process").msg("chat is null"));
            return;
        }
        // Each chat target has its own message table, so the query must run against the table
        // chosen from this target.
        DatabaseTableConfig<BeanChatMessage> chatMessageTable = BeanChatMessage.chatMessageTableConfig(chat.getTarget());
        // The target id is bound as an argument instead of being spliced into the SQL text
        String where = String.format("(%s = ? or %s = ?)",
                BeanChatMessage.FIELD_SENDER, BeanChatMessage.FIELD_RECEIVER);
        String target = IDFactory.makeString(chat.getTarget());
        Dao<BeanChatMessage, String> chatMessageDao = daoSet.create(chatMessageTable, null);
        QueryBuilder<BeanChatMessage, String> queryBuilder = chatMessageDao.queryBuilder();
        queryBuilder.where()
                .eq(BeanChatMessage.FIELD_DELETED, false)
                .and()
                .eq(BeanChatMessage.FIELD_IS_LAST_MESSAGE, true)
                .and()
                .raw(where, new SelectArg(SqlType.STRING, target), new SelectArg(SqlType.STRING, target));
        // Descending order on msg_id with a limit of one returns at most one row, the one with the
        // highest msg_id.
        queryBuilder.orderBy(BeanChatMessage.FIELD_MSG_ID, false);
        queryBuilder.limit(1L);
        List<BeanChatMessage> query = queryBuilder.query();
        Message message = null;
        // With no matching row, the latest message is cleared but setTimestamp is not called, so
        // the chat keeps its previous timestamp.
        if (query.size() > 0) {
            message = BeanChatMessage.toMessage(query.get(0));
            chat.setLatestMsg(message);
            chat.setTimestamp(message.getTimestamp());
        } else {
            chat.setLatestMsg(null);
        }

        // This is an update, not a create, so it only changes a conversation row that already has
        // this target's name as its id.
        Dao<BeanConversation, String> conversationDao = daoSet.create(null, BeanConversation.class);
        conversationDao.update(BeanConversation.fromConversation(chat));
    }
}

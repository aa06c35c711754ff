/*
 * Looks up the given message uuids in the chat message table for the chat's target. It keeps the
 * matches not marked deleted in messages, which the caller reads after process runs.
 */
package com.syroren.im._internals;

import androidx.annotation.NonNull;

import com.syroren.im.db.DBService;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;
import java.util.Set;

public class ActFetchMessagesByUuids implements DBService.Action {

    public Chat chat;
    public Set<String> uuids;

    public List<Message> messages;

    public ActFetchMessagesByUuids(@NonNull Chat chat, @NonNull Set<String> uuids) {
        this.chat = chat;
        this.uuids = uuids;
    }


    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos) throws SQLException {

        Dao<BeanChatMessage, ?> dao = daos.create(BeanChatMessage.chatMessageTableConfig(chat.getTarget()), null);
        QueryBuilder<BeanChatMessage, ?> builder = dao.queryBuilder();
        Where<BeanChatMessage, ?> where = builder.where();
        where.eq("deleted", false);
        where.and().in("id", uuids);

        List<BeanChatMessage> rawResults = builder.query();
        messages = BeanChatMessage.toMessages(rawResults);

    }

}

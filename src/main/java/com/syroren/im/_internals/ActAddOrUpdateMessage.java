/*
 * Saves one message into the chat message table chosen for the chat's target. It inserts a new row
 * when the message id is absent; otherwise it overwrites the row's changeable columns with a raw
 * UPDATE. The callback is then told which of the two paths ran.
 */
package com.syroren.im._internals;

import com.syroren.im.db.DBService;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Locale;

public final class ActAddOrUpdateMessage implements DBService.Action {

    /**
     * The template is filled with the table name, eight column names and the key column name. Its
     * nine placeholders then take values in the same order as the column list built in process.
     */
    public static final String UPDATE_SQL = "update %s set %s = ?, %s = ?, %s = ?, %s = ?, %s = ?, %s = ?, %s = ?, %s = ? where %s = ?";

    public final Chat chat;
    public final Message message;
    public final Callback completion;

    public ActAddOrUpdateMessage(Chat chat, Message message, Callback completion) {
        this.chat = chat;
        this.message = message;
        this.completion = completion;
    }

    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos) throws SQLException {
        BeanChatMessage bean = BeanChatMessage.fromMessage(message);
        DatabaseTableConfig<BeanChatMessage> tableConfig = BeanChatMessage.chatMessageTableConfig(chat.getTarget());
        Dao daoChatMsg = daos.create(tableConfig, null);
        // The existence check by id picks the path: an insert reports afterSaved(true) and an
        // update reports afterSaved(false). The completion runs only after the write returns, so a
        // thrown SQLException skips it.
        if (!daoChatMsg.idExists(bean.id)) {
            daoChatMsg.create(bean);
            completion.afterSaved(true);
        } else {
            String sql = String.format(Locale.US, UPDATE_SQL, tableConfig.getTableName(),
                    "timestamp", "state", "kv_extra",
                    "app_extra", "push_content", "content",
                    "new_content", "msg_id", "id");
            // The timestamp is turned into a string by concatenation to match the other string
            // arguments. The last argument, bean.id, fills the where clause.
            daos.create(tableConfig, null)
                    .updateRaw(sql, bean.timestamp+"", bean.state, bean.kvExtra, bean.appExtra,
                            bean.pushContent, bean.content, bean.newContent, bean.msgId, bean.id);
            completion.afterSaved(false);
        }
    }

    @Override
    public String toString() {
        return "Hummer.ActAddOrUpdateMessage | chat: " + chat + ", message: " + message;
    }

    public interface Callback {

        void afterSaved(boolean isInserted);

    }

}

/*
 * Soft-deletes messages in a chat's message table by setting deleted to 1, which the fetch actions
 * filter out. With a null or empty set, every row whose sender or receiver is the chat target is
 * marked. Otherwise, only the rows whose id equals one of the given messages' uuids are marked.
 */
package com.syroren.im._internals;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im.db.DBService;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.IDFactory;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.sql.SQLException;
import java.util.Locale;
import java.util.Set;

public class ActRemoveMessages implements DBService.Action{
    public final Chat chat;
    public final Set<Message> messages;

    public ActRemoveMessages(@NonNull Chat chat, @NonNull Set<Message> messages) {
        this.messages = messages;
        this.chat = chat;
    }

    public static final String TAG = "ActRemoveMessages";

    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos) throws SQLException {
        Log.i(TAG, Trace.method("process").msg(chat.getTarget().toString()));

        DatabaseTableConfig<BeanChatMessage> tableConfig = BeanChatMessage.chatMessageTableConfig(chat.getTarget());
        // A null table name is only logged, and process does not stop here.
        if (tableConfig.getTableName() == null) {
            Log.e(TAG, Trace.method("process").info("table name exception", null));
        }
        Dao<BeanChatMessage, ?> daoMsg = daos.create(tableConfig, BeanChatMessage.class);
        // 未指定消息时，标记该会话的全部消息为已删除
        if (messages == null || messages.size() == 0) {
            // The whole-chat form matches on the target alone. In a chat with a user, that covers
            // messages in both directions between that user and the current user.
            daoMsg.updateRaw(
                    String.format(
                            Locale.US,
                            "update %s set %s = 1 where %s = '%s' or %s = '%s'",
                            tableConfig.getTableName(),
                            "deleted",
                            "sender", IDFactory.makeString(chat.getTarget()),
                            "receiver", IDFactory.makeString(chat.getTarget())
                    )
            );
        } else {
            // Builds the quoted, comma-separated id list for the IN clause. Each uuid has its
            // single quotes doubled so it stays inside its SQL string literal; for example, uuids
            // a and b'c give 'a','b''c'. A null uuid becomes the text null through String.valueOf.
            StringBuilder sbIds = new StringBuilder();
            int index = 0;
            for (Message m: messages) {
                if (index++ > 0) {
                    sbIds.append(",");
                }
                sbIds.append("'");
                sbIds.append(String.valueOf(m.getUuid()).replace("'", "''"));
                sbIds.append("'");
            }
            String ids = sbIds.toString();

            if (TextUtils.isEmpty(ids)) {
                Log.w(TAG, Trace.method("process").msg("ids does not set"));
                return;
            }

            daoMsg.updateRaw(
                    String.format(
                            Locale.US,
                            "UPDATE %s SET %s = 1 WHERE %s IN (%s)",
                            tableConfig.getTableName(),
                            "deleted",
                            "id",
                            ids
                    )
            );

        }
    }

    @Override
    public String toString() {
        return "Hummer.ActRemoveMessages | chat: " + chat + ", messages: " + messages;
    }

}

/*
 * Loads one page of a chat's messages that are not marked deleted, from the chat message table for
 * its target. The query filters rows by sender and receiver for the chat and can stop before an
 * anchor message or timestamp. It takes the newest rows up to the limit by descending msg_id. The
 * rows are then stored in results in ascending order, for the caller to read after process.
 */
package com.syroren.im._internals;

import androidx.annotation.NonNull;

import com.syroren.im.HMR;
import com.syroren.im.db.DBService;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.store.FetchingClauses;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.User;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

public class ActFetchMessages implements DBService.Action {

    public final Chat chat;
    public final FetchingClauses clauses;

    /**
     * Set by process and null until process has run.
     */
    public List<Message> results;

    public ActFetchMessages(@NonNull Chat chat, @NonNull FetchingClauses clauses) {
        this.chat = chat;
        this.clauses = clauses;
    }

    @Override
    public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daos) throws SQLException {
        Dao<BeanChatMessage, ?> daoChatMsg = daos.create(BeanChatMessage.chatMessageTableConfig(chat.getTarget()), null);
        QueryBuilder<BeanChatMessage, ?> builder = daoChatMsg.queryBuilder();
        Where<BeanChatMessage, ?> where = builder.where();
        where.eq("deleted", false);
        where.and();
        // Three cases choose the participant filter. A chat with oneself matches rows sent by and
        // to the current user. A User target matches messages in either direction between that
        // user and the current user. Any other target matches rows whose sender or receiver is the
        // target.
        if (chat.getTarget().equals(HMR.getMe())) {
            where.raw(String.format("(%s = '%s' AND %s = '%s')",
                    "sender",
                    IDFactory.makeString(chat.getTarget()),
                    "receiver",
                    IDFactory.makeString(chat.getTarget())
            ));
        } else {
            // 检索条件为用户与用户或者群与群之间的聊天消息
            if (chat.getTarget() instanceof User) {
                where.raw(String.format("((%s = '%s' AND %s = '%s') OR (%s = '%s' AND %s = '%s'))",
                        "sender",
                        IDFactory.makeString(chat.getTarget()),
                        "receiver",
                        IDFactory.makeString(HMR.getMe()),
                        "sender",
                        IDFactory.makeString(HMR.getMe()),
                        "receiver",
                        IDFactory.makeString(chat.getTarget())
                ));
            } else {
                where.raw(String.format("(%s = '%s' OR %s = '%s')",
                        "sender",
                        IDFactory.makeString(chat.getTarget()),
                        "receiver",
                        IDFactory.makeString(chat.getTarget())
                ));
            }
        }
        // Explicit clause values win. The anchor message only fills in whichever of timestamp and
        // uuid is still null.
        Long beforeTimestamp = clauses.getBeforeTimestamp();
        String beforeUuid = clauses.getUuid();
        if (clauses.getBeforeMessage() != null) {
            if (beforeTimestamp == null) {
                beforeTimestamp = clauses.getBeforeMessage().getTimestamp();
            }
            if (beforeUuid == null) {
                beforeUuid = clauses.getBeforeMessage().getUuid();
            }
        }
        // Without a timestamp, no paging bound is added, even when a uuid is set. With both
        // values, rows must have a msg_id below the one ChatUtils.getMsgId derives from the pair.
        // With a timestamp alone, rows at exactly that timestamp are kept.
        if (beforeTimestamp != null) {
            where.and();
            if (beforeUuid != null) {
                // 取 msg_id 小于锚点消息的记录，并用 id 排除锚点消息本身
                where.lt("msg_id", ChatUtils.getMsgId(beforeTimestamp, beforeUuid));
                where.and().ne("id", beforeUuid);
            } else {
                where.le("timestamp", beforeTimestamp);
            }
        }
        if (clauses.getLimit() != null) {
            builder.limit((long)clauses.getLimit());
        }
        // Sorting by descending msg_id makes the limit keep the newest matches; for example, limit
        // 20 returns the 20 latest rows before the anchor.
        builder.orderBy("msg_id", false);

        results = BeanChatMessage.toMessages(builder.query());
        // The rows are reversed so the page reaches callers oldest first.
        Collections.reverse(results);  //reverse order
    }

    @Override
    public String toString() {
        return "Hummer.FetchMessages | chat: " + chat + ", clauses: " + clauses;
    }

}

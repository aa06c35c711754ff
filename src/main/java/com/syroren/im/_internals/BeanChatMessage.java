/*
 * Maps one chat message to a row in a per-chat ORMLite table and converts between that row and the
 * model Message. The class has no fixed table; chatMessageTableConfig builds the table name at run
 * time from a number or from a hashed identity. fromMessage flattens a Message into string, number
 * and flag columns, and toMessage rebuilds it. The public column-name constants let queries
 * elsewhere, such as the latest-message lookup, refer to these columns.
 */
package com.syroren.im._internals;

import android.text.TextUtils;

import com.syroren.im._internals.chatsvc.IdentifiableHelper;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.PushContent;
import com.syroren.im.model.chat.states.StateFactory;
import com.syroren.im.model.chat.store.MessageStoreStrategy;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public final class BeanChatMessage implements Serializable {
    public static final String TAG = "BeanChatMessage";

    public static final String FIELD_ID = "id";
    public static final String FIELD_SENDER = "sender";
    public static final String FIELD_RECEIVER = "receiver";
    public static final String FIELD_TIMESTAMP = "timestamp";
    public static final String FIELD_STATE = "state";
    public static final String FIELD_PUSH_CONTENT = "push_content";
    public static final String FIELD_APP_EXTRA = "app_extra";
    public static final String FIELD_KV_EXTRA = "kv_extra";
    public static final String FIELD_CONTENT = "content";
    public static final String FIELD_DELETED = "deleted";
    public static final String FIELD_CONTENT_TYPE = "content_type";
    public static final String FIELD_NEW_CONTENT = "new_content";
    public static final String FILED_STORE_STRATEGY = "store_strategy";
    public static final String FIELD_IS_LAST_MESSAGE = "is_last_message";
    /**
     * Sort key for picking a chat's latest message; fromMessage builds it from the timestamp and
     * the uuid.
     */
    public static final String FIELD_MSG_ID = "msg_id";

    /**
     * Primary key, filled with the message uuid by fromMessage.
     */
    @DatabaseField(id = true, columnName = FIELD_ID, dataType = DataType.STRING)
    public String id;

    /**
     * Stored as an IDFactory string; indexed because the latest-message query matches on sender or
     * receiver.
     */
    @DatabaseField(canBeNull = false, columnName = FIELD_SENDER, dataType = DataType.STRING, index = true)
    public String sender;

    @DatabaseField(canBeNull = false, columnName = FIELD_RECEIVER, dataType = DataType.STRING, index = true)
    public String receiver;

    @DatabaseField(canBeNull = false, columnName = FIELD_TIMESTAMP, dataType = DataType.LONG)
    public long timestamp;

    @DatabaseField(canBeNull = false, columnName = FIELD_STATE, dataType = DataType.STRING)
    public String state;

    /**
     * The empty-string default gives this column a value when none is supplied.
     */
    @DatabaseField(canBeNull = false, columnName = FIELD_APP_EXTRA, dataType = DataType.STRING, defaultValue = "")
    public String appExtra;

    @DatabaseField(canBeNull = false, columnName = FIELD_KV_EXTRA, dataType = DataType.STRING, defaultValue = "")
    public String kvExtra;

    @DatabaseField(canBeNull = false, columnName = FIELD_PUSH_CONTENT, dataType = DataType.STRING, defaultValue = "")
    public String pushContent;

    @DatabaseField(canBeNull = false, columnName = FIELD_CONTENT_TYPE, dataType = DataType.INTEGER)
    public int contentType;

    /**
     * fromMessage always writes an empty string here and puts the serialized content in
     * newContent; toMessage reads this column only when newContent is empty.
     */
    @DatabaseField(canBeNull = false, columnName = FIELD_CONTENT, dataType = DataType.STRING)
    public String content;

    @DatabaseField(canBeNull = false, columnName = FIELD_NEW_CONTENT, dataType = DataType.STRING, defaultValue = "")
    public String newContent;

    /**
     * Set to false by the full constructor; the latest-message query skips rows where this is
     * true.
     */
    @DatabaseField(canBeNull = false, columnName = FIELD_DELETED, dataType = DataType.BOOLEAN)
    public boolean deleted;

    /**
     * Copied from the store strategy's isLastMessage(); only rows with true are candidates for a
     * chat's latest message.
     */
    @DatabaseField(canBeNull = false, columnName = FIELD_IS_LAST_MESSAGE, dataType = DataType.BOOLEAN, defaultValue = "true")
    public boolean isLastMessage;

    @DatabaseField(canBeNull = false, columnName = FILED_STORE_STRATEGY, dataType = DataType.STRING, defaultValue = "")
    public String storeStrategy;

    @DatabaseField(canBeNull = false, columnName = FIELD_MSG_ID, dataType = DataType.STRING, index = true)
    public String msgId;

    /**
     * ORMLite needs a no-argument constructor to build rows it reads.
     */
    public BeanChatMessage() {
    }

    /**
     * deleted is not a parameter; every bean built here starts as not deleted.
     */
    public BeanChatMessage(String id, String sender, String receiver, long timestamp, String state,
                           String appExtra, String kvExtra, String pushContent, int contentType,
                           String content, String newContent, boolean isLastMessage, String storeStrategy, String msgId) {
        this.id = id;
        this.sender = sender;
        this.receiver = receiver;
        this.timestamp = timestamp;
        this.state = state;
        this.appExtra = appExtra;
        this.kvExtra = kvExtra;
        this.pushContent = pushContent;
        this.contentType = contentType;
        this.content = content;
        this.newContent = newContent;
        this.deleted = false;
        this.isLastMessage = isLastMessage;
        this.storeStrategy = storeStrategy;
        this.msgId = msgId;
    }

    /**
     * The number becomes part of the table name, so 42 gives "chat_message_42", and the same
     * number always maps to the same table.
     */
    public static DatabaseTableConfig<BeanChatMessage> chatMessageTableConfig(int chatName) {
        DatabaseTableConfig<BeanChatMessage> chatMessageTableConfig = new DatabaseTableConfig<>();
        chatMessageTableConfig.setTableName("chat_message_" + chatName);
        chatMessageTableConfig.setDataClass(BeanChatMessage.class);
        return chatMessageTableConfig;
    }

    /**
     * Hashes the identity first, so every message of one target lands in the same table.
     */
    public static DatabaseTableConfig<BeanChatMessage> chatMessageTableConfig(Identifiable sender) {
        return chatMessageTableConfig(IdentifiableHelper.hash(sender));
    }

    public static BeanChatMessage fromMessage(Message message) {

        // A timestamp below 1 (zero or negative) is replaced by the current time, and the replaced
        // value feeds both the timestamp column and msgId.
        long timestamp = message.getTimestamp();
        if (message.getTimestamp() < 1L) {
            timestamp = System.currentTimeMillis();
        }
        // A null or empty map is stored as an empty string; otherwise the map is stored as JSON
        // object text, and toMessage reverses this.
        String kvExtras = "";
        if (message.getKvExtra() != null && message.getKvExtra().size() > 0) {
            kvExtras = new JSONObject(message.getKvExtra()).toString();
        }
        // Argument order matters: the content column gets an empty string and newContent gets
        // Content.makeString of the content.
        return new BeanChatMessage(
                message.getUuid(),
                IDFactory.makeString(message.getSender()),
                IDFactory.makeString(message.getReceiver()),
                timestamp,
                StateFactory.makeString(message.getState()),
                message.getAppExtra() != null ? message.getAppExtra() : "",
                kvExtras,
                PushContent.makeString(message.getPushContent()),
                Content.getDataType(message.getContent()),
                "",
                Content.makeString(message.getContent()),
                message.getStoreStrategy().isLastMessage(),
                MessageStoreStrategy.makeString(message.getStoreStrategy()),
                ChatUtils.getMsgId(timestamp, message.getUuid()));
    }

    /**
     * Rebuilds a Message from stored columns; sender and receiver go back through
     * IDFactory.makeId.
     */
    public static Message toMessage(BeanChatMessage bean) {
        Message message = new Message();
        message.setUuid(bean.id);
        message.setTimestamp(bean.timestamp);
        message.setSender(IDFactory.makeId(bean.sender));
        message.setReceiver(IDFactory.makeId(bean.receiver));
        message.setState(StateFactory.makeState(bean.state));
        message.setPushContent(PushContent.makeContent(bean.pushContent));
        message.setStoreStrategy(MessageStoreStrategy.makeContent(bean.storeStrategy));
        // Rows with an empty newContent go through makeStringContent on the content column; all
        // others go through makeContent on newContent.
        if (TextUtils.isEmpty(bean.newContent)) {
            message.setContent(Content.makeStringContent(bean.contentType, bean.content));
        } else {
            message.setContent(Content.makeContent(bean.contentType, bean.newContent));
        }

        message.setAppExtra(bean.appExtra);
        // On a JSON parse error the error is logged and setKvExtra is not called, so the message
        // keeps whatever kvExtra it had when created.
        if (!TextUtils.isEmpty(bean.kvExtra)) {
            try {
                JSONObject json = new JSONObject(bean.kvExtra);
                Map<String, String> kv = new HashMap<>(json.length());
                Iterator<String> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // Each key of the stored JSON object is read back as a string value.
                    kv.put(key, json.getString(key));
                }
                message.setKvExtra(kv);
            } catch (JSONException e) {
                Log.e(TAG, Trace.method("toMessage").info("kvExtra", bean.kvExtra)
                        .info("parse error", e.getMessage()));
            }
        } else {
            // An empty stored value yields an empty map, not null.
            message.setKvExtra(Collections.<String, String>emptyMap());
        }
        return message;
    }

    /**
     * Converts beans in list order, leaving out any null result.
     */
    public static List<Message> toMessages(List<BeanChatMessage> beans) {
        List<Message> messages = new ArrayList<>();
        for (BeanChatMessage bean : beans) {
            Message msg = BeanChatMessage.toMessage(bean);
            if (msg != null) {
                messages.add(msg);
            }
        }
        return messages;
    }

    @Override
    public String toString() {
        return "BeanChatMessage{id='" + id + "'}";
    }

}

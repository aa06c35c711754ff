/*
 * Maps a message to a generic ORMLite row stored either in one shared pending table or in a
 * per-client conversation table. Both table configs are built at run time. The static codecs
 * manager turns a Message into a key and content pair, and the codec's data type is saved in the
 * type column. toMessage hands that type back to decode together with the stored key and content,
 * so the same codec family rebuilds the message.
 */
package com.syroren.im._internals;

import com.syroren.im._internals.shared.CodecManager;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public final class BeanMessage implements Serializable {

    /**
     * Fixed table name shared by all pending messages.
     */
    public static DatabaseTableConfig<BeanMessage> pendingConfig() {
        DatabaseTableConfig<BeanMessage> config = new DatabaseTableConfig<>();
        config.setTableName("pending_chat_messages");
        config.setDataClass(BeanMessage.class);
        return config;
    }

    /**
     * Table name is "conversation_" plus the client's IDFactory string, so each client has its own
     * table.
     */
    public static DatabaseTableConfig<BeanMessage> conversationConfig(Identifiable client) {
        DatabaseTableConfig<BeanMessage> table = new DatabaseTableConfig<>();
        table.setTableName("conversation_" + IDFactory.makeString(client));
        table.setDataClass(BeanMessage.class);
        return table;
    }

    public static final String FieldKey = "key";
    public static final String FieldType = "type";
    public static final String FieldContent = "content";
    public static final String FieldTimestamp = "ts";
    public static final String FieldDelFlag = "deleted";

    /**
     * Codec manager keyed by a string type, whose stored form is a DBMessageData pair.
     */
    public static final CodecManager<String, DBMessageData, Message> codecs = new CodecManager<>();
    /**
     * The codec supplies key and content, getDataType supplies the type column, and the caller
     * supplies the timestamp.
     */
    public static BeanMessage fromMessage(Message message, Long timestamp) {
        DBMessageData data = codecs.encode(message);
        return new BeanMessage(data.key, codecs.getDataType(message), data.content, timestamp);
    }

    public static List<BeanMessage> fromMessages(List<Message> messages) {
        List<BeanMessage> msgs = new ArrayList<>();
        for (Message msg : messages) {
            // Each message is stamped with the time of its own iteration, so messages in one list
            // can get different timestamps.
            msgs.add(BeanMessage.fromMessage(msg, System.currentTimeMillis()));
        }
        return msgs;
    }

    public static Message toMessage(BeanMessage bean) {
        // The stored type is passed to decode together with the stored key and content.
        return codecs.decode(bean.type, new DBMessageData(bean.key, bean.content));
    }

    public static List<Message> toMessages(List<BeanMessage> beans) {
        List<Message> messages = new ArrayList<>();
        for (BeanMessage bean : beans) {
            Message msg = BeanMessage.toMessage(bean);
            // Null results from decoding are left out, so the output can be shorter than the
            // input.
            if (msg != null) {
                messages.add(msg);
            }
        }
        return messages;
    }

    /**
     * Key and content pair passed between the codecs and the key and content columns.
     */
    public static class DBMessageData {
        public final String key;
        public final String content;

        public DBMessageData(String key, String content) {
            this.key = key;
            this.content = content;
        }

        @Override
        public String toString() {
            return "DBMessageData{" + key + ", " + content + '}';
        }
    }

    /**
     * Primary key, taken from the codec's encoded key.
     */
    @DatabaseField(columnName = FieldKey, dataType = DataType.STRING, id = true)
    public String key;

    @DatabaseField(columnName = FieldType, dataType = DataType.STRING, canBeNull = false)
    public String type;

    @DatabaseField(columnName = FieldContent, dataType = DataType.STRING, canBeNull = false)
    public String content;

    @DatabaseField(canBeNull = false, columnName = FieldTimestamp, dataType = DataType.LONG)
    public long ts;

    /**
     * The constructor with arguments sets this to false.
     */
    @DatabaseField(canBeNull = false, columnName = FieldDelFlag, dataType = DataType.BOOLEAN)
    public boolean deleted;

    /**
     * ORMLite needs a no-argument constructor to build rows it reads.
     */
    public BeanMessage() {}

    public BeanMessage(String key, String type, String content, Long timestamp) {
        this.content = content;
        this.key = key;
        this.type = type;
        this.deleted = false;
        // A null timestamp leaves ts at its default of 0.
        if (timestamp != null) {
            this.ts = timestamp;
        }
    }

    @Override
    public String toString() {
        return "BeanMessage{" + key + ", " + type + ", " + content + '}';
    }
}

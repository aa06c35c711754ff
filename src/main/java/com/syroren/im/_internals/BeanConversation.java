/*
 * Maps a chat's summary to a row of the conversation_indexes table, one row per chat target keyed
 * by the target's id string. fromConversation and toConversation convert between the Chat model
 * and this row. The latest message is kept as a string made by the shared static codecs manager,
 * and tags are kept as JSON array text. ActUpdateChatLatestMsg uses fromConversation to write back
 * a chat after recomputing its latest message.
 */
package com.syroren.im._internals;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.shared.CodecManager;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("WeakerAccess")
@DatabaseTable(tableName = "conversation_indexes")
public class BeanConversation implements Serializable {
    public static final String TAG = "BeanConversation";

    public static final String FieldName = "name";
    public static final String FieldExtra = "extra";
    public static final String FIELD_TIMESTAMP = "timestamp";
    public static final String FIELD_PRIORITY = "priority";
    public static final String FIELD_LATEST_MSG = "latest_msg";
    public static final String FIELD_UNREAD_NUM = "unread_num";
    public static final String FIELD_TAGS = "tags";

    /**
     * Codec type name handed to decode when reading the latest message; encode is called without
     * one.
     */
    public static final String CODEC_TYPE_NAME = "chat_latest_message";
    /**
     * Static and shared by every conversion in this class; both storing and reading the latest
     * message go through it.
     */
    public static final CodecManager<String, String, Message> codecs = new CodecManager<>();

    /**
     * Primary key: the chat target as an IDFactory string.
     */
    @DatabaseField(columnName = FieldName, id = true, unique = true)
    public String name;

    @DatabaseField(columnName = FieldExtra)
    public String extra;

    @DatabaseField(columnName = FIELD_UNREAD_NUM, dataType = DataType.LONG)
    public long unreadNum;

    /**
     * An empty string means the chat has no latest message.
     */
    @DatabaseField(columnName = FIELD_LATEST_MSG, dataType = DataType.STRING, defaultValue = "")
    public String latestMsg;

    @DatabaseField(columnName = FIELD_TIMESTAMP, dataType = DataType.LONG)
    public long timestamp;

    @DatabaseField(columnName = FIELD_PRIORITY, dataType = DataType.INTEGER)
    public int priority;

    /**
     * JSON array text of the chat's tags.
     */
    @DatabaseField(columnName = FIELD_TAGS, dataType = DataType.STRING)
    public String tags;

    /**
     * ORMLite needs a no-argument constructor to build rows it reads.
     */
    public BeanConversation() {
    }

    public BeanConversation(@NonNull String name, @Nullable String extra, long unreadNum, @NonNull String latestMsg,
                     long timestamp, int priority, @NonNull String tags) {
        this.name = name;
        this.extra = extra;
        this.unreadNum = unreadNum;
        this.latestMsg = latestMsg;
        this.timestamp = timestamp;
        this.priority = priority;
        this.tags = tags;
    }

    /**
     * A null latest message is stored as an empty string, which toConversation reads back as no
     * message.
     */
    public static BeanConversation fromConversation(@NonNull Chat data) {
        BeanConversation conversation = new BeanConversation();
        conversation.name = IDFactory.makeString(data.getTarget());
        conversation.extra = data.getExtra();
        conversation.unreadNum = data.getUnreadNum();

        if (data.getLatestMsg() != null) {
            conversation.latestMsg = codecs.encode(data.getLatestMsg());
        } else {
            conversation.latestMsg = "";
        }
        conversation.timestamp = data.getTimestamp();
        conversation.priority = data.getPriority();
        // Tags are stored as the text of a JSON array built from the chat's tags.
        JSONArray jsonArray = new JSONArray(data.getTags());
        conversation.tags = jsonArray.toString();
        return conversation;
    }

    public static List<BeanConversation> fromConversations(@NonNull List<Chat> chats) {
        List<BeanConversation> conversations = new ArrayList<>();
        for (Chat chat : chats) {
            conversations.add(BeanConversation.fromConversation(chat));
        }
        return conversations;
    }

    public static Chat toConversation(@NonNull BeanConversation bean) {
        // A row without a name cannot be mapped to a target, so it yields null and toConversations
        // leaves it out.
        if (bean.name == null) {
            Log.w(TAG, "chat name is null");
            return null;
        }
        Identifiable targetId = IDFactory.makeId(bean.name);
        Message latestMsg = null;
        // A null or empty stored value skips decoding and leaves the latest message null.
        if (bean.latestMsg != null && bean.latestMsg.length() > 0) {
            latestMsg = codecs.decode(CODEC_TYPE_NAME, bean.latestMsg);
        }
        JSONArray jsonArray;
        // Malformed tag text is logged and treated as an empty array, so the chat gets no tags
        // rather than failing.
        try {
            jsonArray = new JSONArray(bean.tags);
        } catch (JSONException e) {
            Log.e(TAG, Trace.method("toConversation").info("toArray error", e.getMessage()));
            jsonArray = new JSONArray();
        }
        // LinkedHashSet keeps the array order and drops repeats, so ["a","b","a"] becomes {a, b}.
        Set<String> stringTags = new LinkedHashSet<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // A failure on one element is logged and skips only that element.
                stringTags.add(jsonArray.getString(i));
            } catch (JSONException e) {
                Log.e(TAG, Trace.method("toConversation").info("getString error", e.getMessage()));
            }
        }
        return ChatUtils.newChat(targetId, bean.extra, bean.unreadNum, latestMsg, bean.timestamp, bean.priority, stringTags);
    }

    public static List<Chat> toConversations(@NonNull List<BeanConversation> beans) {
        List<Chat> chats = new ArrayList<>();
        for (BeanConversation bean : beans) {
            // Beans whose conversion returns null, such as rows without a name, are left out.
            if (toConversation(bean) != null) {
                chats.add(toConversation(bean));
            }
        }
        return chats;
    }

    @Override
    public String toString() {
        return "BeanConversation{" + name + '}';
    }
}

/*
 * Concrete text message holding a uuid, timestamp, text and optional extra map, exposed through
 * the getters of `TextMessage`. Equality and hashing use only the uuid, so two instances with the
 * same uuid count as the same message whatever their text or timestamp.
 */
package com.syroren.im._internals.message;

import com.syroren.im.model.message.MessageType;
import com.syroren.im.model.message.TextMessage;

import java.util.Map;

public class TextMessageImpl extends TextMessage {

    public String uuid;

    /**
     * Stays TEXT unless the public field is reassigned.
     */
    public MessageType messageType = MessageType.TEXT;

    public long timestamp;

    /**
     * Null until `setExtra` is called. `setExtra` stores the given map itself, not a copy.
     */
    public Map<String, String> extra;

    public String text;

    public TextMessageImpl(String uuid, long timestamp, String text) {
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.text = text;
    }

    @Override
    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public MessageType getMessageType() {
        return messageType;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "TextMessageImpl{" +
                "uuid='" + uuid + '\'' +
                ", messageType=" + messageType +
                ", timestamp=" + timestamp +
                ", extra=" + extra +
                ", text='" + text + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class must match, so a subclass instance is never equal to a
        // `TextMessageImpl`.
        if (obj == null || TextMessageImpl.class != obj.getClass()) return false;
        TextMessageImpl that = (TextMessageImpl) obj;
        // Two messages with the same uuid are equal even if their text differs. Two messages with
        // null uuids are also equal.
        return uuid != null ? uuid.equals(that.uuid) : that.uuid == null;
    }

    @Override
    public int hashCode() {
        // Hashes the uuid only, which keeps it consistent with `equals`.
        return uuid != null ? uuid.hashCode() : 0;
    }
}

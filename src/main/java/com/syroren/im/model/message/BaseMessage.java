package com.syroren.im.model.message;

import java.util.Map;

/**
 * A point-to-point message: uuid, time, kind and extra key-values.
 */
public abstract class BaseMessage {
    public abstract String getUuid();

    public abstract long getTimestamp();

    public abstract MessageType getMessageType();

    public abstract Map<String, String> getExtra();

    public abstract void setExtra(Map<String, String> extra);
}

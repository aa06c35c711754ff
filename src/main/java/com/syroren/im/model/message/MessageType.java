package com.syroren.im.model.message;

/**
 * Kinds of point-to-point messages, with the type code used on the wire.
 */
public enum MessageType {
    TEXT(1);

    private final int type;

    MessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

package com.syroren.im.model.message;

/**
 * A point-to-point text message.
 */
public abstract class TextMessage extends BaseMessage {
    public abstract String getText();
}

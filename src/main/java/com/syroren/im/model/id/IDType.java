package com.syroren.im.model.id;

/**
 * The kinds of {@link Identifiable} that {@link IDFactory} names.
 */
public enum IDType {
    USER, GROUP, APP_SESSION, CHAT_ROOM
}

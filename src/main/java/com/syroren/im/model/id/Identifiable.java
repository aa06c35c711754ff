package com.syroren.im.model.id;

/**
 * Something a message can be sent to or come from: a user, a group, a chat room or an app
 * session, named by its id. {@link IDFactory} turns it into a string and back.
 */
public abstract class Identifiable {

    public abstract long getId();

    /**
     * Whether the id is one the server accepts.
     */
    public abstract boolean valid();

    /**
     * Null-safe: two nulls are equal, a null and an id are not.
     */
    public static boolean equals(Identifiable a, Identifiable b) {
        return a == null ? b == null : a.equals(b);
    }
}

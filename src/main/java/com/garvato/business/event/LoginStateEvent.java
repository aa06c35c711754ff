package com.garvato.business.event;

/**
 * Posted on the RxBus when a user has logged in: the uid of that user.
 */
public class LoginStateEvent {
    public final long uid;

    public LoginStateEvent(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "LoginStateEvent{uid=" + uid + '}';
    }
}

package com.yy.mobile.util.statemachine;

import android.os.Message;

/**
 * A state of a {@link StateMachine}: entered and exited as the machine moves, asked first to
 * process each message while it is current (then its parents, while they answer false).
 */
public interface IState {
    void enter();

    void exit();

    /**
     * @return true when the message was handled; false passes it to the parent state.
     */
    boolean processMessage(Message msg);

    String getName();
}

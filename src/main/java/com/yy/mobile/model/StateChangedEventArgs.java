package com.yy.mobile.model;

import com.yy.mobile.model.store.State;

/**
 * What a {@link Store} posts after an action changed its state: the action and the new state.
 */
public final class StateChangedEventArgs<TState extends State> {
    public final Action action;
    public final TState state;

    public StateChangedEventArgs(Action action, TState state) {
        this.action = action;
        this.state = state;
    }
}

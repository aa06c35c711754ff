package com.yy.mobile.model;

import com.yy.mobile.model.store.State;

/**
 * Subscribed to a {@link Store}: told of each state change.
 */
public interface StateChangedListener<TState extends State> {
    void onStateChanged(StateChangedEventArgs<TState> args);
}

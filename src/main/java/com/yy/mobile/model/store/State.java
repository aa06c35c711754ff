package com.yy.mobile.model.store;

/**
 * An immutable state of a store. A new state is made by copying the old one into its Builder,
 * setting what changes and building it.
 */
public abstract class State {

    protected State(Builder<?> builder) {
    }

    public abstract static class Builder<T extends State> {
        public abstract T build();
    }
}

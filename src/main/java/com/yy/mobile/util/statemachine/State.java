package com.yy.mobile.util.statemachine;

import android.os.Message;

/**
 * The base of the states: entering and exiting do nothing and no message is handled, so a state
 * overrides what it reacts to.
 */
public class State implements IState {

    protected State() {
    }

    @Override
    public void enter() {
    }

    @Override
    public void exit() {
    }

    @Override
    public boolean processMessage(Message msg) {
        return false;
    }

    @Override
    public String getName() {
        String name = getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    @Override
    public String toString() {
        return getName();
    }
}

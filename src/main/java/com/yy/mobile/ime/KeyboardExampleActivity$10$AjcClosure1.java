package com.yy.mobile.ime;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the help-click body, with state unpacked in order: listener, view, join point.
 */
public class KeyboardExampleActivity$10$AjcClosure1 extends AroundClosure {
    public KeyboardExampleActivity$10$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        KeyboardExampleActivity$10.onClick_aroundBody0((KeyboardExampleActivity$10) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

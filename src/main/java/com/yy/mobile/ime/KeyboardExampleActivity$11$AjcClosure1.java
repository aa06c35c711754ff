package com.yy.mobile.ime;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the back-click body, with state unpacked in order: listener, view, join point.
 */
public class KeyboardExampleActivity$11$AjcClosure1 extends AroundClosure {
    public KeyboardExampleActivity$11$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        KeyboardExampleActivity$11.onClick_aroundBody0((KeyboardExampleActivity$11) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

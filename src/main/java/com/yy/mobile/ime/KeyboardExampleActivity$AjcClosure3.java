package com.yy.mobile.ime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onStart_aroundBody2, with state unpacked in order: activity, join point.
 */
public class KeyboardExampleActivity$AjcClosure3 extends AroundClosure {
    public KeyboardExampleActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        KeyboardExampleActivity.onStart_aroundBody2((KeyboardExampleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

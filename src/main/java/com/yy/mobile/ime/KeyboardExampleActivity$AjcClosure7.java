package com.yy.mobile.ime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onPause_aroundBody6, with state unpacked in order: activity, join point.
 */
public class KeyboardExampleActivity$AjcClosure7 extends AroundClosure {
    public KeyboardExampleActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        KeyboardExampleActivity.onPause_aroundBody6((KeyboardExampleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

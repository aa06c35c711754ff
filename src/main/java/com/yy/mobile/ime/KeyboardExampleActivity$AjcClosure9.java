package com.yy.mobile.ime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onResume_aroundBody8, with state unpacked in order: activity, join point.
 */
public class KeyboardExampleActivity$AjcClosure9 extends AroundClosure {
    public KeyboardExampleActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        KeyboardExampleActivity.onResume_aroundBody8((KeyboardExampleActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

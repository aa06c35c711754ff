package com.yy.mobile.ime;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onCreate_aroundBody0, with state unpacked in order: activity, bundle, join point.
 */
public class KeyboardExampleActivity$AjcClosure1 extends AroundClosure {
    public KeyboardExampleActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        KeyboardExampleActivity.onCreate_aroundBody0((KeyboardExampleActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

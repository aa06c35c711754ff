package com.yy.mobile.ime;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onClick_aroundBody4, with state unpacked in order: activity, view, join point.
 */
public class KeyboardExampleActivity$AjcClosure5 extends AroundClosure {
    public KeyboardExampleActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        KeyboardExampleActivity.onClick_aroundBody4((KeyboardExampleActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.setting;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onCreate_aroundBody0 when ActivityLifeHook proceeds.
 */
public class SafeCenterActivity$AjcClosure1 extends AroundClosure {
    public SafeCenterActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds activity, Bundle and join point in that order. The args parameter is not
        // used.
        Object[] state = this.state;
        SafeCenterActivity.onCreate_aroundBody0((SafeCenterActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

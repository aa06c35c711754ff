package com.yy.mobile.ui.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onResume_aroundBody2 when ActivityLifeHook proceeds.
 */
public class SafeCenterActivity$AjcClosure3 extends AroundClosure {
    public SafeCenterActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds activity and join point in that order. The args parameter is not used.
        Object[] state = this.state;
        SafeCenterActivity.onResume_aroundBody2((SafeCenterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

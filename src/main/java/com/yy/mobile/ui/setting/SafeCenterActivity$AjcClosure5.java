package com.yy.mobile.ui.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onStart_aroundBody4 when ActivityLifeHook proceeds.
 */
public class SafeCenterActivity$AjcClosure5 extends AroundClosure {
    public SafeCenterActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds activity and join point in that order. The args parameter is not used.
        Object[] state = this.state;
        SafeCenterActivity.onStart_aroundBody4((SafeCenterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

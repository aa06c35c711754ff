package com.yy.mobile.ui.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onDestroy_aroundBody6, including the cookie clearing, when ActivityLifeHook proceeds.
 */
public class SafeCenterActivity$AjcClosure7 extends AroundClosure {
    public SafeCenterActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds activity and join point in that order. The args parameter is not used.
        Object[] state = this.state;
        SafeCenterActivity.onDestroy_aroundBody6((SafeCenterActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

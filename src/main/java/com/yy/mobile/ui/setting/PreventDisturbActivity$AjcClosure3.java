package com.yy.mobile.ui.setting;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class PreventDisturbActivity$AjcClosure3 extends AroundClosure {
    public PreventDisturbActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is activity, join point. It must match the args array built in
        // PreventDisturbActivity.onResume.
        PreventDisturbActivity.onResumeBody((PreventDisturbActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

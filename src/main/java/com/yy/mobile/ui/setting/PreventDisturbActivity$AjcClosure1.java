package com.yy.mobile.ui.setting;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class PreventDisturbActivity$AjcClosure1 extends AroundClosure {
    public PreventDisturbActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is activity, bundle, join point. It must match the args array built in
        // PreventDisturbActivity.onCreate.
        PreventDisturbActivity.onCreateBody((PreventDisturbActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class PreventDisturbActivity$1$AjcClosure1 extends AroundClosure {
    public PreventDisturbActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is listener, view, join point. It must match the args array built in
        // PreventDisturbActivity$1.onClick.
        PreventDisturbActivity$1.onClickBody((PreventDisturbActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.base;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class BaseDetailActivity$AjcClosure3 extends AroundClosure {
    public BaseDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indices match the array built in onDestroy: 0 activity, 1 join point.
        Object[] state = this.state;
        BaseDetailActivity.onDestroy_aroundBody2((BaseDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

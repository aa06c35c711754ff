package com.yy.mobile.ui.base;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class BaseDetailActivity$AjcClosure1 extends AroundClosure {
    public BaseDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indices match the array built in onCreate: 0 activity, 1 saved state, 2 join point. The
        // run argument is unused.
        Object[] state = this.state;
        BaseDetailActivity.onCreate_aroundBody0((BaseDetailActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

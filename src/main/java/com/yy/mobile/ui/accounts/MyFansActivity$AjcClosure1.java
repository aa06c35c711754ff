package com.yy.mobile.ui.accounts;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MyFansActivity$AjcClosure1 extends AroundClosure {
    public MyFansActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is fixed in MyFansActivity.onCreate: [0] activity, [1] bundle, which may
        // be null, [2] join point.
        Object[] state = this.state;
        MyFansActivity.onCreate_aroundBody0((MyFansActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

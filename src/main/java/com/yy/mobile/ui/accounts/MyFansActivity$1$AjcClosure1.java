package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MyFansActivity$1$AjcClosure1 extends AroundClosure {
    public MyFansActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is fixed by the caller: [0] listener, [1] view, [2] join point. The args
        // parameter is not used.
        Object[] state = this.state;
        MyFansActivity$1.onClick_aroundBody0((MyFansActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

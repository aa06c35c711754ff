package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MyDiamondsFragment$1$AjcClosure1 extends AroundClosure {
    public MyDiamondsFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is fixed by the caller: [0] listener, [1] view, [2] join point. Any
        // other order fails these casts.
        Object[] state = this.state;
        MyDiamondsFragment$1.onClick_aroundBody0((MyDiamondsFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

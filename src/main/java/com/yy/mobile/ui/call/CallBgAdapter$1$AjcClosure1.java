package com.yy.mobile.ui.call;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class CallBgAdapter$1$AjcClosure1 extends AroundClosure {
    public CallBgAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indices match the array built in CallBgAdapter$1.onClick: 0 listener, 1 view, 2 join
        // point.
        Object[] state = this.state;
        CallBgAdapter$1.onClick_aroundBody0((CallBgAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

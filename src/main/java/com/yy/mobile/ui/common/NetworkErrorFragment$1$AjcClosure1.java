package com.yy.mobile.ui.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkErrorFragment$1$AjcClosure1 extends AroundClosure {
    public NetworkErrorFragment$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is listener, clicked view, join point, matching the array built in
        // NetworkErrorFragment$1.onClick.
        NetworkErrorFragment$1.onClick_aroundBody0((NetworkErrorFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

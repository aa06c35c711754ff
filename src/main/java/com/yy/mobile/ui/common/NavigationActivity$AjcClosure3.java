package com.yy.mobile.ui.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NavigationActivity$AjcClosure3 extends AroundClosure {
    public NavigationActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state holds the activity, then the join point, as packed in
        // NavigationActivity.onPause.
        NavigationActivity.onPause_aroundBody2((NavigationActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

package com.yy.mobile.ui.common;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NavigationActivity$AjcClosure1 extends AroundClosure {
    public NavigationActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks the state in the order NavigationActivity.onCreate built it. The bundle may be
        // null on a fresh start.
        NavigationActivity.onCreate_aroundBody0((NavigationActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

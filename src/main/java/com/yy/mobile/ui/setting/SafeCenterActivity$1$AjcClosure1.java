package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the feedback click body when ClickEventHook proceeds.
 */
public class SafeCenterActivity$1$AjcClosure1 extends AroundClosure {
    public SafeCenterActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index order must match the array built in SafeCenterActivity$1.onClick: listener, view,
        // join point.
        Object[] state = this.state;
        SafeCenterActivity$1.onClick_aroundBody0((SafeCenterActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the real-name click body when ClickEventHook proceeds.
 */
public class SafeCenterActivity$4$AjcClosure1 extends AroundClosure {
    public SafeCenterActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Index order must match the array built in SafeCenterActivity$4.onClick: listener, view,
        // join point.
        Object[] state = this.state;
        SafeCenterActivity$4.onClick_aroundBody0((SafeCenterActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the onResume body when ActivityLifeHook proceeds. state[0..1] match the array built in
 * onResume.
 */
public class InviteFansActivity$AjcClosure3 extends AroundClosure {
    public InviteFansActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteFansActivity.onResume_aroundBody2((InviteFansActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

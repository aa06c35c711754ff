package com.yy.mobile.ui.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the onDestroy body when ActivityLifeHook proceeds. state[0..1] match the array built in
 * onDestroy.
 */
public class InviteFansActivity$AjcClosure5 extends AroundClosure {
    public InviteFansActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteFansActivity.onDestroy_aroundBody4((InviteFansActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

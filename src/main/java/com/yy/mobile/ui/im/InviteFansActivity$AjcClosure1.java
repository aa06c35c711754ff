package com.yy.mobile.ui.im;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the onCreate body when ActivityLifeHook proceeds. state[0..2] match the array built in
 * onCreate, and args is ignored.
 */
public class InviteFansActivity$AjcClosure1 extends AroundClosure {
    public InviteFansActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteFansActivity.onCreate_aroundBody0((InviteFansActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

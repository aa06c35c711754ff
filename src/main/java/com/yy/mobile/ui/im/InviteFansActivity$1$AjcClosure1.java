package com.yy.mobile.ui.im;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the back-button click body. state[0..2] match the array built in
 * InviteFansActivity$1.onClick, and args is ignored.
 */
public class InviteFansActivity$1$AjcClosure1 extends AroundClosure {
    public InviteFansActivity$1$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InviteFansActivity$1.onClick_aroundBody0((InviteFansActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

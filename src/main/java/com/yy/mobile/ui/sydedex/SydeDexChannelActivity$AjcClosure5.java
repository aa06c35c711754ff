package com.yy.mobile.ui.sydedex;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Runs onPause_aroundBody4 with the activity and join point, in the order onPause packed them.
 */
public class SydeDexChannelActivity$AjcClosure5 extends AroundClosure {
    public SydeDexChannelActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] init$args) {
        Object[] state = this.state;
        SydeDexChannelActivity.onPause_aroundBody4((SydeDexChannelActivity) state[0], (JoinPoint) state[1]);
        return null;
    }

}

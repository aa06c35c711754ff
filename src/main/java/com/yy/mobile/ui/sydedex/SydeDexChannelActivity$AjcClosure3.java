package com.yy.mobile.ui.sydedex;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Runs onDestroy_aroundBody2 with the activity and join point, in the order onDestroy packed them.
 */
public class SydeDexChannelActivity$AjcClosure3 extends AroundClosure {
    public SydeDexChannelActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] init$args) {
        Object[] state = this.state;
        SydeDexChannelActivity.onDestroy_aroundBody2((SydeDexChannelActivity) state[0], (JoinPoint) state[1]);
        return null;
    }

}

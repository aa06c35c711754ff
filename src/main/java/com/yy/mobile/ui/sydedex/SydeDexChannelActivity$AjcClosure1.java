package com.yy.mobile.ui.sydedex;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Runs onCreate_aroundBody0 with the activity, saved state and join point, in the order onCreate
 * packed them.
 */
public class SydeDexChannelActivity$AjcClosure1 extends AroundClosure {
    public SydeDexChannelActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] init$args) {
        Object[] state = this.state;
        SydeDexChannelActivity.onCreate_aroundBody0((SydeDexChannelActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }

}

package com.yy.mobile.ui.sydedex;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state must hold the activity, the Bundle and the JoinPoint in that order, as onCreate builds it.
 * Returns null because onCreate returns void.
 */
public class SydeDexJoinChannelSettingActivity$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SydeDexJoinChannelSettingActivity.onCreate_aroundBody0((SydeDexJoinChannelSettingActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }

    public SydeDexJoinChannelSettingActivity$AjcClosure1(Object[] args) {
        super(args);
    }
}

package com.yy.mobile.ui.sydedex;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state must hold the listener, the View and the JoinPoint in that order, as onClick builds it.
 * The args parameter is ignored.
 */
public class SydeDexJoinChannelSettingActivity$2$AjcClosure1 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SydeDexJoinChannelSettingActivity$2.onClick_aroundBody0((SydeDexJoinChannelSettingActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public SydeDexJoinChannelSettingActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }
}

package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body of MiniVolumeSettingWindow$6 when the click filter proceeds; state holds
 * listener, view and join point, in that order.
 */
public class MiniVolumeSettingWindow$6$AjcClosure1 extends AroundClosure {
    public MiniVolumeSettingWindow$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MiniVolumeSettingWindow$6.onClick_aroundBody0((MiniVolumeSettingWindow$6) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

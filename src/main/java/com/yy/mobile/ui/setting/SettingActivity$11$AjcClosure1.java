/*
 * Unpacks the state array built by SettingActivity$11.onClick (listener, view, join point) and
 * forwards it to the static click body, returning null since that body is void.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingActivity$11$AjcClosure1 extends AroundClosure {
    public SettingActivity$11$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingActivity$11.onClick_aroundBody0((SettingActivity$11) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

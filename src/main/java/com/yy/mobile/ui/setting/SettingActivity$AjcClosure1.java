/*
 * Unpacks the state array built by SettingActivity.onCreate (activity, saved Bundle, join point)
 * and runs onCreate_aroundBody0, so the real onCreate work happens only when ActivityLifeHook
 * proceeds.
 */
package com.yy.mobile.ui.setting;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingActivity$AjcClosure1 extends AroundClosure {
    public SettingActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SettingActivity.onCreate_aroundBody0((SettingActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Runs onStart_aroundBody2 with the activity and join point that SettingActivity.onStart stored in
 * this closure's state.
 */
package com.yy.mobile.ui.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingActivity$AjcClosure3 extends AroundClosure {
    public SettingActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SettingActivity.onStart_aroundBody2((SettingActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

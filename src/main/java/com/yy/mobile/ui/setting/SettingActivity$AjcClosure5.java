/*
 * Runs onDestroy_aroundBody4 with the activity and join point that SettingActivity.onDestroy
 * stored in this closure's state.
 */
package com.yy.mobile.ui.setting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingActivity$AjcClosure5 extends AroundClosure {
    public SettingActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SettingActivity.onDestroy_aroundBody4((SettingActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

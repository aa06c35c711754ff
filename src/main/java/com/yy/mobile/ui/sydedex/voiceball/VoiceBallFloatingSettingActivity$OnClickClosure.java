package com.yy.mobile.ui.sydedex.voiceball;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the activity, view and join point so ClickEventHook can run onClickBody.
 */
public class VoiceBallFloatingSettingActivity$OnClickClosure extends AroundClosure {
    public VoiceBallFloatingSettingActivity$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored. The state order must match the array built in onClick.
        VoiceBallFloatingSettingActivity.onClickBody((VoiceBallFloatingSettingActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

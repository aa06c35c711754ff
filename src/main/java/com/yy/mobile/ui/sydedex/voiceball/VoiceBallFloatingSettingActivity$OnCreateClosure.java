package com.yy.mobile.ui.sydedex.voiceball;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the activity, bundle and join point so ActivityLifeHook can run onCreateBody.
 */
public class VoiceBallFloatingSettingActivity$OnCreateClosure extends AroundClosure {
    public VoiceBallFloatingSettingActivity$OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored. Everything comes from the state captured at construction.
        VoiceBallFloatingSettingActivity.onCreateBody((VoiceBallFloatingSettingActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.sydedex.voiceball;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the activity and join point so ActivityLifeHook can run onResumeBody.
 */
public class VoiceBallFloatingSettingActivity$OnResumeClosure extends AroundClosure {
    public VoiceBallFloatingSettingActivity$OnResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // args is ignored. The state order is activity, then join point.
        VoiceBallFloatingSettingActivity.onResumeBody((VoiceBallFloatingSettingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

package com.yy.mobile.ui.sydedex.voiceball;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the back button's click body once ClickEventHook lets the click through.
 */
public class VoiceBallFloatingSettingActivity$BackClickListener$OnClickClosure extends AroundClosure {
    public VoiceBallFloatingSettingActivity$BackClickListener$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is set by BackClickListener.onClick: listener, view, join point.
        VoiceBallFloatingSettingActivity$BackClickListener.onClickBody((VoiceBallFloatingSettingActivity$BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

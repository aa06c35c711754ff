/*
 * Callback that ClickEventHook invokes to run VoiceBallSettingFragment.onClickBody. Its state
 * slots must hold the fragment, the clicked view and the join point, in the order onClick builds
 * them.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoiceBallSettingClickClosure extends AroundClosure {
    public VoiceBallSettingClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        VoiceBallSettingFragment fragment = (VoiceBallSettingFragment)this.state[0];
        View view = (View)this.state[1];
        JoinPoint joinPoint = (JoinPoint)this.state[2];
        VoiceBallSettingFragment.onClickBody(fragment, view, joinPoint);
        return null;
    }

}

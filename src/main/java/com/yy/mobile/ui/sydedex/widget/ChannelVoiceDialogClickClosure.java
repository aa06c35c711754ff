/*
 * Wraps a pending dialog click as an AspectJ AroundClosure holding the dialog, the clicked view
 * and the join point. run replays the click through ChannelVoiceDialog.onClickBody.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelVoiceDialogClickClosure extends AroundClosure {

    public ChannelVoiceDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChannelVoiceDialog.onClickBody(((ChannelVoiceDialog) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}

/*
 * Holds the listener, clicked View and JoinPoint at indexes 0, 1 and 2 of its state array, and run
 * passes them to VoiceChannelFragment$36.onClick_aroundBody0, returning null.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VoiceChannelFragment$36$AjcClosure1 extends AroundClosure {

    public VoiceChannelFragment$36$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        VoiceChannelFragment$36.onClick_aroundBody0((VoiceChannelFragment$36) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

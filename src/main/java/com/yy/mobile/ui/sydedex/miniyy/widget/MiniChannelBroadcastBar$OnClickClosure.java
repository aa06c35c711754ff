package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MiniChannelBroadcastBar$OnClickClosure extends AroundClosure {
    public MiniChannelBroadcastBar$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indices 0 to 2 follow the args array built in MiniChannelBroadcastBar.onClick; any
        // reorder breaks these casts.
        MiniChannelBroadcastBar.onClick_aroundBody0((MiniChannelBroadcastBar) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

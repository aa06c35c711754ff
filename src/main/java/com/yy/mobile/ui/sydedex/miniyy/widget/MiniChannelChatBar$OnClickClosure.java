package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MiniChannelChatBar$OnClickClosure extends AroundClosure {
    public MiniChannelChatBar$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indices 0 to 2 follow the args array built in MiniChannelChatBar.onClick; any reorder
        // breaks these casts.
        MiniChannelChatBar.onClick_aroundBody0((MiniChannelChatBar) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

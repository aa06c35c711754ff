package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class MiniChannelChatBar$4$OnClickClosure extends AroundClosure {
    public MiniChannelChatBar$4$OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indices 0 to 2 follow the args array built in MiniChannelChatBar$4.onClick; any reorder
        // breaks these casts.
        MiniChannelChatBar$4.onClick_aroundBody0((MiniChannelChatBar$4) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelLayoutClickClosure extends AroundClosure {

    public ChannelLayoutClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        ChannelLayoutClickListener.handleClick((ChannelLayoutClickListener)this.state[0],(View)this.state[1],(JoinPoint)this.state[2]);
        return null;
    }
}

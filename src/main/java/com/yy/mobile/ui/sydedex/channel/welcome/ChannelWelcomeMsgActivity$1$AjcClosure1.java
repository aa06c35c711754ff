package com.yy.mobile.ui.sydedex.channel.welcome;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ChannelWelcomeMsgActivity$1$AjcClosure1 extends AroundClosure {
    public ChannelWelcomeMsgActivity$1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ChannelWelcomeMsgActivity$1.onClick_aroundBody0((ChannelWelcomeMsgActivity$1) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}

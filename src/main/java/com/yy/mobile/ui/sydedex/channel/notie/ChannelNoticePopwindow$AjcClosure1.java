package com.yy.mobile.ui.sydedex.channel.notie;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelNoticePopwindow$AjcClosure1 extends AroundClosure {
    public ChannelNoticePopwindow$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order (popup, view, join point) must match the array built in onClick.
        Object[] state = this.state;
        ChannelNoticePopwindow.onClick_aroundBody0((ChannelNoticePopwindow) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelHeaderView$AjcClosure1 extends AroundClosure {
    public ChannelHeaderView$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] parm) {
        // The state array is in the order built in onClick: view, clicked view, join point.
        Object[] state = (Object[]) this.state;
        com.yy.mobile.ui.sydedex.widget.ChannelHeaderView.onClick_aroundBody0((ChannelHeaderView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

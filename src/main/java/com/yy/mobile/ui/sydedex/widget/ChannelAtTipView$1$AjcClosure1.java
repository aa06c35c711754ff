package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * Carries the click body to ClickEventHook. run unpacks state as listener, view, join point, the
 * order onClick packs them in.
 */
public class ChannelAtTipView$1$AjcClosure1 extends AroundClosure {
    public ChannelAtTipView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChannelAtTipView$1.onClick_aroundBody0((ChannelAtTipView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

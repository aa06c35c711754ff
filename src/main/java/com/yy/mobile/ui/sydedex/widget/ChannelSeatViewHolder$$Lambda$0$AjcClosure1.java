/*
 * Closure handed to ClickEventHook for ChannelSeatViewHolder$$Lambda$0 clicks. run ignores its
 * argument and passes the stored state, in the order receiver, view, join point, to the static
 * click body.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelSeatViewHolder$$Lambda$0$AjcClosure1 extends AroundClosure {
    public ChannelSeatViewHolder$$Lambda$0$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        ChannelSeatViewHolder$$Lambda$0.onClick_aroundBody0((ChannelSeatViewHolder$$Lambda$0) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}

package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the click listener, the clicked view and the join point, so ClickEventHook can run the
 * click body through run().
 */
public class ChannelIdChooseMenu$1$AjcClosure1 extends AroundClosure {
    public ChannelIdChooseMenu$1$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // The order of the state must match the array built in onClick: listener, view, join
        // point.
        ChannelIdChooseMenu$1.onClick_aroundBody0((ChannelIdChooseMenu$1) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}

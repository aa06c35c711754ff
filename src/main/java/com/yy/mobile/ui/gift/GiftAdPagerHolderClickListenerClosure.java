/*
 * Closure that the click aspect runs to perform the banner click. run ignores its arguments, takes
 * the listener, view and join point from state indexes 0, 1 and 2, calls onClickBody, and returns
 * null.
 */
package com.yy.mobile.ui.gift;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GiftAdPagerHolderClickListenerClosure extends AroundClosure {
    public GiftAdPagerHolderClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GiftAdPagerHolderClickListener listener = (GiftAdPagerHolderClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        GiftAdPagerHolderClickListener.onClickBody(listener, view, joinPoint);
        return null;
    }
}

/*
 * AspectJ around-closure that, when run, unpacks the listener, view and join point from its state
 * array and calls CloseClickListener.onClickBody.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickListener$AjcClosure1 extends AroundClosure {

    public CloseClickListener$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Indexes 0, 1 and 2 must match the order onClick fills the array, or these casts fail.
        CloseClickListener listener = ((CloseClickListener) this.state[0]);
        View view = ((View) this.state[1]);
        JoinPoint joinPoint = ((JoinPoint) this.state[2]);
        CloseClickListener.onClickBody(listener, view, joinPoint);
        return null;
    }
}

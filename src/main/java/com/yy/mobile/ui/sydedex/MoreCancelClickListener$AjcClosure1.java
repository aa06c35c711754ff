package com.yy.mobile.ui.sydedex;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the listener, view and join point in the order onClick stores them, then runs the click
 * body.
 */
public class MoreCancelClickListener$AjcClosure1 extends AroundClosure {
    public MoreCancelClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MoreCancelClickListener.onClick_aroundBody0((MoreCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.moment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the retry click body, reading listener, view and join point from state by index.
 */
public class MomentListActivity$6$AjcClosure1 extends AroundClosure {
    public MomentListActivity$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MomentListActivity$6.onClick_aroundBody0((MomentListActivity$6)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

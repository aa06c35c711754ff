package com.yy.mobile.ui.moment;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the onCreate body, reading activity, bundle and join point from state by index.
 */
public class MomentListActivity$AjcClosure1 extends AroundClosure {
    public MomentListActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MomentListActivity.onCreate_aroundBody0((MomentListActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}

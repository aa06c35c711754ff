/*
 * Closure handed to clickFilterHook for the back button. run ignores its arguments, unpacks the
 * listener, view and join point from state indexes 0, 1 and 2, and runs onClickBody.
 */
package com.yy.mobile.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotActivitiesBackClickListenerClosure extends AroundClosure {
    public HotActivitiesBackClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HotActivitiesBackClickListener listener = (HotActivitiesBackClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        HotActivitiesBackClickListener.onClickBody(listener, view, joinPoint);
        return null;
    }
}

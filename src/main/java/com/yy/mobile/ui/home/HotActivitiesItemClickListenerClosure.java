/*
 * Closure handed to clickFilterHook for a list row. run ignores its arguments, reads the listener,
 * view and join point from state indexes 0 to 2, runs HotActivitiesItemClickListener.onClickBody,
 * and returns null.
 */
package com.yy.mobile.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotActivitiesItemClickListenerClosure extends AroundClosure {
    public HotActivitiesItemClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HotActivitiesItemClickListener listener = (HotActivitiesItemClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        HotActivitiesItemClickListener.onClickBody(listener, view, joinPoint);
        return null;
    }
}

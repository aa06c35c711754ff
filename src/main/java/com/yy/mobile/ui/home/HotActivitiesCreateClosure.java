/*
 * Closure handed to ActivityLifeHook.onCreateAspect. run ignores its arguments, takes the
 * activity, saved-state bundle and join point from state in that order, and runs
 * HotActivitiesActivity.onCreateBody.
 */
package com.yy.mobile.ui.home;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotActivitiesCreateClosure extends AroundClosure {
    public HotActivitiesCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HotActivitiesActivity activity = (HotActivitiesActivity) state[0];
        Bundle bundle = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        HotActivitiesActivity.onCreateBody(activity, bundle, joinPoint);
        return null;
    }
}

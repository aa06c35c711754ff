/*
 * Closure handed to ActivityLifeHook.onResumeAspect. run ignores its arguments, takes the activity
 * and join point from state indexes 0 and 1, and runs onResumeBody.
 */
package com.yy.mobile.ui.home;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotActivitiesResumeClosure extends AroundClosure {
    public HotActivitiesResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        HotActivitiesActivity activity = (HotActivitiesActivity) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        HotActivitiesActivity.onResumeBody(activity, joinPoint);
        return null;
    }
}

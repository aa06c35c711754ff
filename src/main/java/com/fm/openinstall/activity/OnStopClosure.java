package com.fm.openinstall.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallActivity's onStop advice for the woven onStop; the state holds the activity and join point.
 */
public class OnStopClosure extends AroundClosure {
    public OnStopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallActivity.onStopAdvice((OpenInstallActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

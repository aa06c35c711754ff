package com.fm.openinstall.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallActivity's onStart advice for the woven onStart; the state holds the activity and join point.
 */
public class OnStartClosure extends AroundClosure {
    public OnStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallActivity.onStartAdvice((OpenInstallActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

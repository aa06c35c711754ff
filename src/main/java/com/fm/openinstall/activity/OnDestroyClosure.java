package com.fm.openinstall.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallActivity's onDestroy advice for the woven onDestroy; the state holds the activity and join point.
 */
public class OnDestroyClosure extends AroundClosure {
    public OnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallActivity.onDestroyAdvice((OpenInstallActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

package com.fm.openinstall.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallAppCompatActivity's onDestroy advice for the woven onDestroy; the state holds the activity and join point.
 */
public class AppCompatOnDestroyClosure extends AroundClosure {
    public AppCompatOnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallAppCompatActivity.onDestroyAdvice((OpenInstallAppCompatActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

package com.fm.openinstall.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallAppCompatActivity's onStart advice for the woven onStart; the state holds the activity and join point.
 */
public class AppCompatOnStartClosure extends AroundClosure {
    public AppCompatOnStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallAppCompatActivity.onStartAdvice((OpenInstallAppCompatActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

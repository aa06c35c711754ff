package com.fm.openinstall.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallAppCompatActivity's onStop advice for the woven onStop; the state holds the activity and join point.
 */
public class AppCompatOnStopClosure extends AroundClosure {
    public AppCompatOnStopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallAppCompatActivity.onStopAdvice((OpenInstallAppCompatActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

package com.fm.openinstall.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallFragmentActivity's onStop advice for the woven onStop; the state holds the activity and join point.
 */
public class FragmentOnStopClosure extends AroundClosure {
    public FragmentOnStopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallFragmentActivity.onStopAdvice((OpenInstallFragmentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

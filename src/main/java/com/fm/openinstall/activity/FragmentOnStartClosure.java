package com.fm.openinstall.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallFragmentActivity's onStart advice for the woven onStart; the state holds the activity and join point.
 */
public class FragmentOnStartClosure extends AroundClosure {
    public FragmentOnStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallFragmentActivity.onStartAdvice((OpenInstallFragmentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

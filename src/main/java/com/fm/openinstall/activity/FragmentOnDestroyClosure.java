package com.fm.openinstall.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallFragmentActivity's onDestroy advice for the woven onDestroy; the state holds the activity and join point.
 */
public class FragmentOnDestroyClosure extends AroundClosure {
    public FragmentOnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallFragmentActivity.onDestroyAdvice((OpenInstallFragmentActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

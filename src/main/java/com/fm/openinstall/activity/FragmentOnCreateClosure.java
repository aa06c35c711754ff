package com.fm.openinstall.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallFragmentActivity's onCreate advice for the woven onCreate; the state holds the activity, saved state and join point.
 */
public class FragmentOnCreateClosure extends AroundClosure {
    public FragmentOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallFragmentActivity.onCreateAdvice((OpenInstallFragmentActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.fm.openinstall.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs OpenInstallAppCompatActivity's onCreate advice for the woven onCreate; the state holds the activity, saved state and join point.
 */
public class AppCompatOnCreateClosure extends AroundClosure {
    public AppCompatOnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OpenInstallAppCompatActivity.onCreateAdvice((OpenInstallAppCompatActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

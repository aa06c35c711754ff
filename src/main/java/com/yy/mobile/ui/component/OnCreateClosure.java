/*
 * Closure that the lifecycle aspect runs to invoke the activity's onCreate body with the activity,
 * saved-state bundle and join point.
 */
package com.yy.mobile.ui.component;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure
        extends AroundClosure {
    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EntrySelectorActivity.onCreateBody((EntrySelectorActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

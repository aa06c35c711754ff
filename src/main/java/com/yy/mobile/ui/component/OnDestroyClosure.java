/*
 * Closure that the lifecycle aspect runs to invoke the activity's onDestroy body with the activity
 * and join point.
 */
package com.yy.mobile.ui.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnDestroyClosure
        extends AroundClosure {
    public OnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EntrySelectorActivity.onDestroyBody((EntrySelectorActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

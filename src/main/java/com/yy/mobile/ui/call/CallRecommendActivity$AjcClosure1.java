package com.yy.mobile.ui.call;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which the lifecycle hook runs the body of onCreate.
 */
public class CallRecommendActivity$AjcClosure1 extends AroundClosure {
    public CallRecommendActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the args array in onCreate: activity, bundle, join point.
        CallRecommendActivity.onCreateAroundBody((CallRecommendActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

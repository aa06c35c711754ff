package com.yy.mobile.ui.call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which the lifecycle hook runs the body of onDestroy.
 */
public class CallRecommendActivity$AjcClosure7 extends AroundClosure {
    public CallRecommendActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the args array in onDestroy: activity, join point.
        CallRecommendActivity.onDestroyAroundBody((CallRecommendActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

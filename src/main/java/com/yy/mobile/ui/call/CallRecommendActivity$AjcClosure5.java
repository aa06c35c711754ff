package com.yy.mobile.ui.call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which the lifecycle hook runs the body of onPause.
 */
public class CallRecommendActivity$AjcClosure5 extends AroundClosure {
    public CallRecommendActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the args array in onPause: activity, join point.
        CallRecommendActivity.onPauseAroundBody((CallRecommendActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

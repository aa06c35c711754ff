package com.yy.mobile.ui.call;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure handed to the click hook. run unpacks the listener, view and join point from its state
 * and performs the click body.
 */
public class CallRecommendActivity$1$AjcClosure1 extends AroundClosure {
    public CallRecommendActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the args array built in CallRecommendActivity$1.onClick.
        CallRecommendActivity$1.onClick_aroundBody0((CallRecommendActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

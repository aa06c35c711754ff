/*
 * Carries a call-back click through the click filter aspect. run ignores its argument and passes
 * the captured state to CallTaClickListener.handleClick, in the order listener, view, join point.
 */
package com.yy.mobile.ui.call;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallTaClickClosure extends AroundClosure {

    public CallTaClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CallTaClickListener.handleClick((CallTaClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}

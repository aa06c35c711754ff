package com.yy.mobile.ui.home.square;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PiazzaChannelView$AjcClosure1 extends AroundClosure {
    public PiazzaChannelView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The runtime args are ignored. state holds what onClick packed: [0] the view, [1] the
        // clicked View, [2] the join point.
        Object[] state = this.state;
        PiazzaChannelView.onClickAdvice((PiazzaChannelView) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.home.square;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PiazzaChannelView$MyAdapter$AjcClosure1 extends AroundClosure {
    public PiazzaChannelView$MyAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The runtime args are ignored. state holds what onClick packed: [0] the adapter, [1] the
        // clicked row view, [2] the join point; the order must match.
        Object[] state = this.state;
        PiazzaChannelView.MyAdapter.onClickAdvice((PiazzaChannelView.MyAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.home.square;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * AspectJ closure: run calls onClickBody with the listener, view and join point packed in state,
 * in that order.
 */
public class MyFollowListFragment$7$AjcClosure1 extends AroundClosure {
    public MyFollowListFragment$7$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MyFollowListFragment$7.onClickBody((MyFollowListFragment$7)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

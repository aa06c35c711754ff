/*
 * AspectJ around closure that unpacks the listener, clicked view and join point from its state
 * array, in that order, and runs the row's click handling when the aspect proceeds.
 */
package com.yy.mobile.ui.home.square.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SquareItem$$Lambda$0$AjcClosure1 extends AroundClosure {
    public SquareItem$$Lambda$0$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SquareItem$$Lambda$0.onClickAround((SquareItem$$Lambda$0) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

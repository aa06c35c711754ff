package com.yy.mobile.ui.gift;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body when the aspect proceeds. state holds the listener, the view and the join
 * point, in that order.
 */
public class ReceiveGiftDetailDialog$1$AjcClosure1 extends AroundClosure {

    public ReceiveGiftDetailDialog$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReceiveGiftDetailDialog$1.dismissDialog((ReceiveGiftDetailDialog$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.revenue;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ChargeAmountActivity$1$AjcClosure1 extends AroundClosure {

    public ChargeAmountActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads state in the order onClick packed it: listener, view, join point. The casts depend
        // on that order.
        Object[] state = this.state;
        ChargeAmountActivity$1.onClick_aroundBody0((ChargeAmountActivity$1) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}

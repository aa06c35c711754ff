package com.yy.mobile.ui.revenue;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ChargeAmountActivity$AjcClosure1 extends AroundClosure {

    public ChargeAmountActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads state in the order onCreate packed it: activity, bundle, join point. Changing
        // either side's order breaks the casts.
        Object[] state = this.state;
        ChargeAmountActivity.onCreate_aroundBody0((ChargeAmountActivity) state[0], (Bundle) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}

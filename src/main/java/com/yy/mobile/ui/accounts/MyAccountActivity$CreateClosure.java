package com.yy.mobile.ui.accounts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyAccountActivity$CreateClosure extends AroundClosure {
    public MyAccountActivity$CreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the captured state holds activity, bundle and join point,
        // in that order.
        Object[] state = this.state;
        MyAccountActivity.onCreateBody((MyAccountActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

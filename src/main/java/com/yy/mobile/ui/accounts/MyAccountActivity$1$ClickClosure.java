package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyAccountActivity$1$ClickClosure extends AroundClosure {
    public MyAccountActivity$1$ClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; the captured state holds listener, view and join point,
        // in that order.
        Object[] state = this.state;
        MyAccountActivity$1.onClickBody((MyAccountActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

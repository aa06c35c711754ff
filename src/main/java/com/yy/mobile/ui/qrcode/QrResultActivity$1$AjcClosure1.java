package com.yy.mobile.ui.qrcode;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class QrResultActivity$1$AjcClosure1 extends AroundClosure {

    public QrResultActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads state in the order onClick packed it: listener, view, join point. Both sides must
        // change together or the casts fail.
        Object[] state = this.state;
        QrResultActivity$1.onClick_aroundBody0((QrResultActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.qrcode;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class QrResultActivity$AjcClosure1 extends AroundClosure {

    public QrResultActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads state in the order onCreate packed it: activity, bundle, join point. The casts
        // depend on that order.
        Object[] state = this.state;
        QrResultActivity.onCreate_aroundBody0((QrResultActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

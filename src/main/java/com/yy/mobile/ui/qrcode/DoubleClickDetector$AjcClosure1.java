package com.yy.mobile.ui.qrcode;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DoubleClickDetector$AjcClosure1 extends AroundClosure {
    public DoubleClickDetector$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // Ignores args. Detector, view and join point come from the array built in onClick, in
        // that order.
        DoubleClickDetector.onClick_aroundBody0((DoubleClickDetector) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

package com.yy.mobile.ui.qrcode;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeScanActivity$3$AjcClosure1 extends AroundClosure {
    public QrCodeScanActivity$3$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args. Listener, view and join point are read from state in the order onClick
        // stored them.
        QrCodeScanActivity$3.onClick_aroundBody0((QrCodeScanActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

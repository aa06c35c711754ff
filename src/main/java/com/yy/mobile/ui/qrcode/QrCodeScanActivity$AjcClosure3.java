package com.yy.mobile.ui.qrcode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeScanActivity$AjcClosure3 extends AroundClosure {
    public QrCodeScanActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // Ignores args. Activity and join point come from the array built in onStart.
        QrCodeScanActivity.onStart_aroundBody2((QrCodeScanActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

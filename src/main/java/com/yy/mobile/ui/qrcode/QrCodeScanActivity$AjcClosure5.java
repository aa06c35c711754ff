package com.yy.mobile.ui.qrcode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeScanActivity$AjcClosure5 extends AroundClosure {
    public QrCodeScanActivity$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // Ignores args. Activity and join point come from the array built in onPause.
        QrCodeScanActivity.onPause_aroundBody4((QrCodeScanActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

package com.yy.mobile.ui.qrcode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeScanActivity$AjcClosure7 extends AroundClosure {
    public QrCodeScanActivity$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        // Ignores args. Activity and join point come from the array built in onDestroy.
        QrCodeScanActivity.onDestroy_aroundBody6((QrCodeScanActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}

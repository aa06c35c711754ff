package com.yy.mobile.ui.qrcode;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QrCodeScanActivity$AjcClosure1 extends AroundClosure {
    public QrCodeScanActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args. Activity, bundle and join point come from state in the order onCreate
        // stored them.
        QrCodeScanActivity.onCreate_aroundBody0((QrCodeScanActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

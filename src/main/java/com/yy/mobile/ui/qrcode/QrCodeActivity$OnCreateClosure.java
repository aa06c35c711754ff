package com.yy.mobile.ui.qrcode;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onCreateBody with the activity, bundle and join point from state. The run argument is
 * ignored.
 */
public class QrCodeActivity$OnCreateClosure extends AroundClosure {
    public QrCodeActivity$OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        QrCodeActivity.onCreateBody((QrCodeActivity) state2[0], (Bundle) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}

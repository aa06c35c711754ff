package com.yy.mobile.ui.qrcode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onDestroyBody with the activity and join point from state. The run argument is ignored.
 */
public class QrCodeActivity$OnDestroyClosure extends AroundClosure {
    public QrCodeActivity$OnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        QrCodeActivity.onDestroyBody((QrCodeActivity) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}

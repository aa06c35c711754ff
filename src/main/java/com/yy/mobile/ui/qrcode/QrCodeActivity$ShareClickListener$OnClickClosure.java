package com.yy.mobile.ui.qrcode;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onClickBody with the listener, view and join point from state. The run argument is ignored.
 */
public class QrCodeActivity$ShareClickListener$OnClickClosure extends AroundClosure {
    public QrCodeActivity$ShareClickListener$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        QrCodeActivity$ShareClickListener.onClickBody((QrCodeActivity$ShareClickListener) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}

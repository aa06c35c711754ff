package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class CommonPopupDialog$2$AjcClosure1 extends AroundClosure {
    public CommonPopupDialog$2$AjcClosure1(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state captured at construction and ignores args; indices must match the array
        // built in CommonPopupDialog$2.onClick.
        Object[] state = this.state;
        CommonPopupDialog$2.onClick_aroundBody0((CommonPopupDialog$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

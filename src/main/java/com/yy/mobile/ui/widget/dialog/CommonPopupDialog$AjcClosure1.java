package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class CommonPopupDialog$AjcClosure1 extends AroundClosure {
    public CommonPopupDialog$AjcClosure1(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state captured at construction and ignores args; indices must match the array
        // built in CommonPopupDialog.onClick.
        Object[] state = this.state;
        CommonPopupDialog.onClick_aroundBody0((CommonPopupDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

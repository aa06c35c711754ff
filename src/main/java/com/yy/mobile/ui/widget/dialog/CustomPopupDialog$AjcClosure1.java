package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class CustomPopupDialog$AjcClosure1 extends AroundClosure {
    public CustomPopupDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state captured at construction and ignores args; indices must match the array
        // built in CustomPopupDialog.onClick.
        Object[] state = this.state;
        CustomPopupDialog.onClick_aroundBody0((CustomPopupDialog)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

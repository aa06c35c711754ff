package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class CustomPopupDialog$1$AjcClosure1 extends AroundClosure {
    public CustomPopupDialog$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state captured at construction and ignores args; indices must match the array
        // built in CustomPopupDialog$1.onClick.
        Object[] state = this.state;
        CustomPopupDialog$1.onClick_aroundBody0((CustomPopupDialog$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

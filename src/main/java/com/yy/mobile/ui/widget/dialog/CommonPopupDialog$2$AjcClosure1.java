package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import m.a.a.a.a_2;

import org.aspectj.lang.JoinPoint;

public class CommonPopupDialog$2$AjcClosure1 extends a_2 {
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

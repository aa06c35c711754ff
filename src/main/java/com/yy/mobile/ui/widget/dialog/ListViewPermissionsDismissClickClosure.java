package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import c.a.a.a.a_2;

import org.aspectj.lang.JoinPoint;

public class ListViewPermissionsDismissClickClosure extends a_2 {
    public ListViewPermissionsDismissClickClosure(Object[] args){
        super(args);
    }

    /**
     * Ignores args and reads the state captured at construction, in order listener, view, join
     * point.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        ListViewPermissionsDismissClickListener.onClickAroundBody((ListViewPermissionsDismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

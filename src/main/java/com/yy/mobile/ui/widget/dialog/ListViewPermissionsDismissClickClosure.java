/*
 * Holds the dismiss listener, the clicked view and the join point in its state array; running it
 * ignores its arguments and passes those three, in that order, to the listener's dismissing body.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class ListViewPermissionsDismissClickClosure extends AroundClosure {
    public ListViewPermissionsDismissClickClosure(Object[] args){
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ListViewPermissionsDismissClickListener.onClickAroundBody((ListViewPermissionsDismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

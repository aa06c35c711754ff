/*
 * Carries the listener, the clicked view and the join point in its state array and, when run,
 * passes those three to the listener's dismissing body, ignoring the arguments given to run.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class GirlReceptionDialogClickClosure extends AroundClosure {
    public GirlReceptionDialogClickClosure(Object[] args){
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        GirlReceptionDialogClickListener.onClickAroundBody((GirlReceptionDialogClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

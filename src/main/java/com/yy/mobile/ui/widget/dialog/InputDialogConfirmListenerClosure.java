/*
 * Carries a confirm click's state into ClickEventHook. When run, it unpacks listener, view and
 * join point in the order onClick stored them, ignores args, calls onClick_aroundBody0 and returns
 * null.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InputDialogConfirmListenerClosure extends AroundClosure {
    public InputDialogConfirmListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        InputDialogConfirmListener listener = (InputDialogConfirmListener) this.state[0];
        View view = (View) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];
        InputDialogConfirmListener.onClick_aroundBody0(listener, view, joinPoint);
        return null;
    }
}

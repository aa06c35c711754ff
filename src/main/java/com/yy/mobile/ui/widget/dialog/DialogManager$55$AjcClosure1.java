/*
 * Wraps DialogManager$55's saved click state so the click aspect can invoke its sub-channel
 * callback later.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$55$AjcClosure1 extends AroundClosure {
    public DialogManager$55$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DialogManager$55.onClick_aroundBody0((DialogManager$55) state[0], (View) state[1], (JoinPoint) state[2]);
        // Always returns null, since the wrapped body is void.
        return null;
    }
}

/*
 * Holds DialogManager$57's listener, view and join point for ClickEventHook, which runs the
 * dismiss body through run.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$57$AjcClosure1 extends AroundClosure {
    public DialogManager$57$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Delegates straight to the static body and has no logic of its own.
        DialogManager$57.onClick_aroundBody0((DialogManager$57) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

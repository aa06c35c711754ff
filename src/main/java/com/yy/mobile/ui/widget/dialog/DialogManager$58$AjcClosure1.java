/*
 * Resumes DialogManager$58's confirm body, which forwards the input text to onConfirm, when the
 * click aspect proceeds.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class DialogManager$58$AjcClosure1 extends AroundClosure {
    public DialogManager$58$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order matches the array built in DialogManager$58.onClick.
        DialogManager$58.onClick_aroundBody0((DialogManager$58) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

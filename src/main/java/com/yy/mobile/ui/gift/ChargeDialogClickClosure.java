/*
 * Holds a ChargeDialog, the clicked view and a join point as closure state; run unpacks them in
 * that order and calls ChargeDialog.handleClick.
 */
package com.yy.mobile.ui.gift;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChargeDialogClickClosure extends AroundClosure {
    public ChargeDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChargeDialog.handleClick((ChargeDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

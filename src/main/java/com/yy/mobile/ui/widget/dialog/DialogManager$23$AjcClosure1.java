/*
 * Closure used by ClickEventHook to run a DialogManager$23 click once the click passes the hook's
 * filter.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogManager$23$AjcClosure1 extends AroundClosure {
    public DialogManager$23$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order is fixed by onClick: handler, then view, then join point.
        Object[] state = this.state;
        DialogManager$23.onClick_aroundBody0((DialogManager$23) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

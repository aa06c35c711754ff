/*
 * Around closure whose run method casts state slots 0, 1 and 2 to a DialogManager$5, a View and a
 * JoinPoint and passes them to onClick_aroundBody0.
 */
package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogManager$5$AjcClosure1 extends AroundClosure {
    public DialogManager$5$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        DialogManager$5.onClick_aroundBody0((DialogManager$5) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}

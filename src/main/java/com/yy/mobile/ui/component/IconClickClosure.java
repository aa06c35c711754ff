/*
 * Closure that the click aspect runs to perform IconClickListener's click body with the listener,
 * view and join point stored in its state.
 */
package com.yy.mobile.ui.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IconClickClosure
        extends AroundClosure {
    public IconClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IconClickListener.onClickBody((IconClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

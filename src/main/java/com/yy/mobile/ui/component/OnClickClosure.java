/*
 * Closure that the click aspect runs to invoke the activity's click body with the activity, view
 * and join point held in its state.
 */
package com.yy.mobile.ui.component;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure
        extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EntrySelectorActivity.onClickBody((EntrySelectorActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

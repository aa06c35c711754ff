/*
 * Wraps the state captured at click time so that running the closure calls
 * CloseClickListener.onClickBody with it; the args given to run are ignored and the result is
 * always null.
 */
package com.yy.mobile.ui.call;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CloseClickListener.onClickBody((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

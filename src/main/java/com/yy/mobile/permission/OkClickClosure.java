/*
 * Carries the listener, the clicked view and the JoinPoint into ClickEventHook's around advice.
 * run() unpacks them in that order, calls OkClickListener.onClickBody and returns null.
 */
package com.yy.mobile.permission;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OkClickClosure extends AroundClosure {

    public OkClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OkClickListener.onClickBody((OkClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

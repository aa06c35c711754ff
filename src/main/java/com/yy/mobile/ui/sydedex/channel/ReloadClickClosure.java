/*
 * Runs a reload click as an AspectJ around-closure: run unpacks the listener, view and join point
 * from state and passes them to ReloadClickListener.onClickBody, returning null.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReloadClickClosure extends AroundClosure {

    public ReloadClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ReloadClickListener.onClickBody((ReloadClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

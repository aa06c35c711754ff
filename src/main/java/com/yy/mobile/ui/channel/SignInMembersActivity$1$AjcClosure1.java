package com.yy.mobile.ui.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the state built in SignInMembersActivity$1.onClick: [listener, view, joinPoint]; the
 * indices must match that order.
 */
public class SignInMembersActivity$1$AjcClosure1 extends AroundClosure {
    public SignInMembersActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramObjectProceed) {
        Object[] args = this.state;
        SignInMembersActivity$1.onClick_aroundBody0((SignInMembersActivity$1) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}

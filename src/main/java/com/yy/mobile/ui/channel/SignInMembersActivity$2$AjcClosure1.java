package com.yy.mobile.ui.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the state built in SignInMembersActivity$2.onClick: [listener, view, joinPoint]; the
 * indices must match that order.
 */
public class SignInMembersActivity$2$AjcClosure1 extends AroundClosure {
    public SignInMembersActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramObjectProceed) {
        Object[] args = this.state;
        SignInMembersActivity$2.onClick_aroundBody0((SignInMembersActivity$2) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}

package com.yy.mobile.ui.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unpacks the state built in SignInMembersActivity.onCreate: [activity, savedInstanceState,
 * joinPoint]. It returns null because onCreate is void.
 */
public class SignInMembersActivity$AjcClosure1 extends AroundClosure {
    public SignInMembersActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] paramObjectProceed) {
        Object[] args = this.state;
        SignInMembersActivity.onCreate_aroundBody0((SignInMembersActivity) args[0], (Bundle) args[1], (JoinPoint) args[2]);
        return null;
    }
}

/*
 * Closure passed to ActivityLifeHook.onCreateAspect. run ignores its arguments, reads the
 * activity, bundle and join point from state indexes 0 to 2, and runs
 * ContactsActivity.onCreateBody.
 */
package com.yy.mobile.ui.home;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactsActivityCreateClosure extends AroundClosure {
    public ContactsActivityCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ContactsActivity activity = (ContactsActivity) state[0];
        Bundle bundle = (Bundle) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        ContactsActivity.onCreateBody(activity, bundle, joinPoint);
        return null;
    }
}

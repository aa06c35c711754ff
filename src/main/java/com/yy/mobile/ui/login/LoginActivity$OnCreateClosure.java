package com.yy.mobile.ui.login;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivity$OnCreateClosure extends AroundClosure {

    public LoginActivity$OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args. state holds the activity, the saved Bundle and the join point, in the
        // order onCreate packed them.
        LoginActivity.onCreateImpl((LoginActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mobile.ui.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivity$OnPauseClosure extends AroundClosure {

    public LoginActivity$OnPauseClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args. state holds the activity and then the join point, as onPause packed them.
        LoginActivity.onPauseImpl((LoginActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

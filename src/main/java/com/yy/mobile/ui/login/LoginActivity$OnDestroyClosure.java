package com.yy.mobile.ui.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivity$OnDestroyClosure extends AroundClosure {

    public LoginActivity$OnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args. state holds the activity and then the join point, as onDestroy packed
        // them.
        LoginActivity.onDestroyImpl((LoginActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

package com.yy.mobile.ui.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivity$OnResumeClosure extends AroundClosure {

    public LoginActivity$OnResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores args. state holds the activity and then the join point, as onResume packed them.
        LoginActivity.onResumeImpl((LoginActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

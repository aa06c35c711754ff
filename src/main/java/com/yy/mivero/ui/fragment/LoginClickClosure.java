package com.yy.mivero.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for the login buttons (the login screen itself, or the SMS login screen's listener
 * $3): once the filter lets the click through, it runs the listener's handler.
 */
class LoginClickClosure extends AroundClosure {

    LoginClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        if (state[0] instanceof LoginFragment) {
            LoginFragment.handleClick((LoginFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        } else {
            SmsLoginFragment.LoginClickListener.handleClick_aroundBody0((SmsLoginFragment.LoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        }
        return null;
    }
}

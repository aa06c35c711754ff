package com.yy.mivero.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for the SMS login screen's switch to password login: once the filter lets the click
 * through, it runs the listener's handler.
 */
class SwitchToLoginClosure extends AroundClosure {

    SwitchToLoginClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        SmsLoginFragment.PasswordLoginClickListener.handleClick_aroundBody0((SmsLoginFragment.PasswordLoginClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mivero.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for the SMS login screen's send-code button: once the filter lets the click
 * through, it runs the listener's handler.
 */
class SendSmsClickClosure extends AroundClosure {

    SendSmsClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        SmsLoginFragment.SendSmsClickListener.handleClick_aroundBody0((SmsLoginFragment.SendSmsClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

package com.yy.mivero.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for the SMS login screen's country button: once the filter lets the
 * click through, it opens the country picker.
 */
class OnClickClosure extends AroundClosure {

    OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        OpenCountryClickListener.openCountrySelect((OpenCountryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

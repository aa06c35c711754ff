package com.yy.mivero.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for a click on the find-password screen (listener $6): once the filter lets the
 * click through, it runs the listener's handler.
 */
class FindMyPasswordFragment$AjcClosure19 extends AroundClosure {

    FindMyPasswordFragment$AjcClosure19(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        FindMyPasswordFragment$6.ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$6$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick((FindMyPasswordFragment$6) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

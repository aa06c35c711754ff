package com.yy.mivero.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for a click on the find-password screen (listener $4): once the filter lets the
 * click through, it runs the listener's handler.
 */
class FindMyPasswordFragment$AjcClosure7 extends AroundClosure {

    FindMyPasswordFragment$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        FindMyPasswordFragment$4.ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$4$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick((FindMyPasswordFragment$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

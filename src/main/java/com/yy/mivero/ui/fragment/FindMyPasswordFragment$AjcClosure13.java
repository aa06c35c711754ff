package com.yy.mivero.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for a click on the find-password screen (listener $5): once the filter lets the
 * click through, it runs the listener's handler.
 */
class FindMyPasswordFragment$AjcClosure13 extends AroundClosure {

    FindMyPasswordFragment$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        FindMyPasswordFragment$5.ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$5$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick((FindMyPasswordFragment$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

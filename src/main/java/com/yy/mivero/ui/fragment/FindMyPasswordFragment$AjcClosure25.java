package com.yy.mivero.ui.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click filter's closure for a click on the find-password screen (listener $7): once the filter lets the
 * click through, it runs the listener's handler.
 */
class FindMyPasswordFragment$AjcClosure25 extends AroundClosure {

    FindMyPasswordFragment$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arguments) {
        Object[] state = this.state;
        // The state order is the array built in the listener's onClick; arguments are ignored.
        FindMyPasswordFragment$7.ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$7$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick((FindMyPasswordFragment$7) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

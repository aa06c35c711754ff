/*
 * Runs the close button's click work once the click aspect lets it through. The state array holds
 * the listener, the view and the join point, and run passes them to onClickBody, ignoring args.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMobileChannelActivity$CloseClickListener$OnClickClosure extends AroundClosure {

    public CreateMobileChannelActivity$CloseClickListener$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CreateMobileChannelActivity$CloseClickListener.onClickBody((CreateMobileChannelActivity$CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

/*
 * Runs the title bar's confirm click once the click aspect lets it through. The state array holds
 * the listener, the view and the join point, and run passes them to onClickBody, ignoring args.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMobileChannelActivity$UpdateClickListener$OnClickClosure extends AroundClosure {

    public CreateMobileChannelActivity$UpdateClickListener$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CreateMobileChannelActivity$UpdateClickListener.onClickBody((CreateMobileChannelActivity$UpdateClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

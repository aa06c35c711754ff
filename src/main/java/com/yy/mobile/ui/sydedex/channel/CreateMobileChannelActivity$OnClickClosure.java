/*
 * Lets the click aspect run the activity's own click handling later. The state array holds the
 * activity, the view and the join point, and run passes them to onClickBody.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMobileChannelActivity$OnClickClosure extends AroundClosure {

    public CreateMobileChannelActivity$OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CreateMobileChannelActivity.onClickBody((CreateMobileChannelActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

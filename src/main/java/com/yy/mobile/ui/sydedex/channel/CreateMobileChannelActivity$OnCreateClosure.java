/*
 * Lets the lifecycle aspect run the activity's create steps later. The state array holds the
 * activity, the saved Bundle and the join point, and run passes them to onCreateBody.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMobileChannelActivity$OnCreateClosure extends AroundClosure {

    public CreateMobileChannelActivity$OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CreateMobileChannelActivity.onCreateBody((CreateMobileChannelActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

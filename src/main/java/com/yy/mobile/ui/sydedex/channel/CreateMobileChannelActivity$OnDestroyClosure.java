/*
 * Lets the lifecycle aspect run the activity's destroy step later. The state array holds the
 * activity and the join point, and run passes both to onDestroyBody.
 */
package com.yy.mobile.ui.sydedex.channel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMobileChannelActivity$OnDestroyClosure extends AroundClosure {

    public CreateMobileChannelActivity$OnDestroyClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CreateMobileChannelActivity.onDestroyBody((CreateMobileChannelActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

/*
 * Lets the lifecycle aspect run the activity's resume steps later. The state array holds the
 * activity and the join point, and run passes both to onResumeBody.
 */
package com.yy.mobile.ui.sydedex.channel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateMobileChannelActivity$OnResumeClosure extends AroundClosure {

    public CreateMobileChannelActivity$OnResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CreateMobileChannelActivity.onResumeBody((CreateMobileChannelActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

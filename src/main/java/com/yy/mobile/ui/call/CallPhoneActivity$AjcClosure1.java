package com.yy.mobile.ui.call;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the onCreate body for ActivityLifeHook. The state order (activity, bundle, join point) must
 * match the array built in onCreate.
 */
public class CallPhoneActivity$AjcClosure1 extends AroundClosure
{
    public CallPhoneActivity$AjcClosure1(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        Object[] state = (Object[])this.state;
        CallPhoneActivity.onCreate_aroundBody0((CallPhoneActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}

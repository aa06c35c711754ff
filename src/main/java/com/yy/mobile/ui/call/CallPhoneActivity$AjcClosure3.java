package com.yy.mobile.ui.call;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the onDestroy body for ActivityLifeHook. The state order (activity, join point) must match
 * the array built in onDestroy.
 */
public class CallPhoneActivity$AjcClosure3 extends AroundClosure
{
    public CallPhoneActivity$AjcClosure3(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        Object[] state = (Object[])this.state;
        CallPhoneActivity.onDestroy_aroundBody2((CallPhoneActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}

package com.yy.mobile.ui.call;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body for ClickEventHook. The state order (listener, view, join point) must match
 * the array built in onClick.
 */
public class CallPhoneActivity$2$AjcClosure1 extends AroundClosure
{
    public CallPhoneActivity$2$AjcClosure1(Object[] args)
    {
        super(args);
    }
    
    @Override
    public Object run(Object[] args)
    {
        Object[] state = (Object[])this.state;
        CallPhoneActivity$2.onClick_aroundBody0((CallPhoneActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

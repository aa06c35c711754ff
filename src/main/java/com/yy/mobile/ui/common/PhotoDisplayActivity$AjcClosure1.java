package com.yy.mobile.ui.common;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the onCreate body when the lifecycle aspect proceeds. The casts expect state as activity,
 * bundle, join point, as built in onCreate.
 */
public class PhotoDisplayActivity$AjcClosure1 extends AroundClosure
{
    public PhotoDisplayActivity$AjcClosure1(
        Object[] args)
    {
        super(
            args);
    }


    @Override
    public Object run(
        final Object[] args)
    {
        {
            PhotoDisplayActivity.onCreate_aroundBody0(
                (PhotoDisplayActivity)super.state[
                    0],
                (Bundle)super.state[
                    1],
                (JoinPoint)super.state[
                    2]);
            // onCreate is void, so proceeding yields null.
            return (null);
        }
    }
}

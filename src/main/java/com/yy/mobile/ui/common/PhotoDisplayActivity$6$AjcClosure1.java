package com.yy.mobile.ui.common;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the PhotoDisplayActivity$6 click body when the aspect proceeds. The casts expect state as
 * listener, view, join point.
 */
public class PhotoDisplayActivity$6$AjcClosure1 extends AroundClosure
{
    public PhotoDisplayActivity$6$AjcClosure1(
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
            PhotoDisplayActivity$6.onClick_aroundBody0(
                (PhotoDisplayActivity$6)super.state[
                    0],
                (View)super.state[
                    1],
                (JoinPoint)super.state[
                    2]);
            // The click body is void, so proceeding yields null.
            return (null);
        }
    }
}

package com.yy.mobile.ui;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure handed to the click filter; run() calls the real onClick body with the saved listener,
 * view and join point.
 */
public class BaseFragment$1$AjcClosure1 extends AroundClosure
{
    public BaseFragment$1$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The state order must match the array built in BaseFragment$1.onClick.
        BaseFragment$1.onClick_aroundBody0((BaseFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}

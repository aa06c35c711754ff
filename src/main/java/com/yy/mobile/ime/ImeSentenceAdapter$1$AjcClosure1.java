package com.yy.mobile.ime;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImeSentenceAdapter$1$AjcClosure1 extends AroundClosure
{

    /**
     * Runs the click body with the state that onClick packed, in this order: listener, view, join
     * point.
     */
    public Object run(Object args[])
    {
        Object closureState[] = state;
        ImeSentenceAdapter$1.onClickBody((ImeSentenceAdapter$1)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }

    public ImeSentenceAdapter$1$AjcClosure1(Object args[])
    {
        super(args);
    }
}

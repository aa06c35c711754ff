package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ generated closure class for method: public void android.view.View.OnClickListener.onClick(android.view.View)
 * AspectJ generated closure class which holds all the state required to
 * run after(){} or around(){} or before(){} advice without an accompanying
 * pointcut.
 */
public class EditServerAreaAdapter$1$AjcClosure1 extends AroundClosure
{
    public EditServerAreaAdapter$1$AjcClosure1(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        // The state array holds listener, view and join point in the order onClick stored them.
        // These indices must match that order.
        Object[] state = (Object[])super.state;
        EditServerAreaAdapter$1.onClickBody((EditServerAreaAdapter$1)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

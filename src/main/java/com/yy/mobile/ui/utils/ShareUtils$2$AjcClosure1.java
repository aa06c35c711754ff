package com.yy.mobile.ui.utils;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareUtils$2$AjcClosure1 extends AroundClosure
{
    public ShareUtils$2$AjcClosure1( Object[] freevars )
    {
        super(freevars);
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        ShareUtils$2.onClick_aroundBody0((ShareUtils$2)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

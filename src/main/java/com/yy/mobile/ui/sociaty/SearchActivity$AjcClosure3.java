package com.yy.mobile.ui.sociaty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivity$AjcClosure3 extends AroundClosure
{
    public SearchActivity$AjcClosure3( Object[] freevars )
    {
        super(freevars);
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        SearchActivity.onResume_aroundBody2((SearchActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}

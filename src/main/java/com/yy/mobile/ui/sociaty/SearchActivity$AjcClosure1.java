package com.yy.mobile.ui.sociaty;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivity$AjcClosure1 extends AroundClosure
{
    public SearchActivity$AjcClosure1( Object[] freevars )
    {
        super(freevars);
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        SearchActivity.onCreate_aroundBody0((SearchActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}

package com.yy.mobile.ui.sociaty;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchActivity$AjcClosure5 extends AroundClosure
{
    public SearchActivity$AjcClosure5( Object[] freevars )
    {
        super(freevars);
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        SearchActivity.onClick_aroundBody4((SearchActivity)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}

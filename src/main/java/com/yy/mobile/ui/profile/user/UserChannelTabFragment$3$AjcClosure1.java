package com.yy.mobile.ui.profile.user;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

/**
 * run reads state as listener, view and join point, in that order, and calls onClick_aroundBody0.
 */
public class UserChannelTabFragment$3$AjcClosure1 extends AroundClosure{
    public UserChannelTabFragment$3$AjcClosure1(Object[] args){
        super(args);
    }
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        UserChannelTabFragment$3.onClick_aroundBody0((UserChannelTabFragment$3)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;}

}

package com.yy.mobile.ui.profile.user;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body with the listener, view and join point that onClick packed, in that order.
 */
public class UserInfoFragment$4$AjcClosure1 extends AroundClosure { 
  public UserInfoFragment$4$AjcClosure1(Object[] args) { 
    super(args); 
  } 

  @Override
  public Object run(Object[] args) { 
    Object[] state = (Object[])this.state;
    UserInfoFragment$4.onClick_aroundBody0((UserInfoFragment$4) state[0],(android.view.View) state[1],(org.aspectj.lang.JoinPoint) state[2]);
    return null;
  }
}

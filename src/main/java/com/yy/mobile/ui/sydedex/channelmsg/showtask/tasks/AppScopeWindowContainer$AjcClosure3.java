package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppScopeWindowContainer$AjcClosure3 extends AroundClosure {
  public AppScopeWindowContainer$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AppScopeWindowContainer.onDestroy_aroundBody2((AppScopeWindowContainer) state[0], (JoinPoint) state[1]);
    return null;
  }
}

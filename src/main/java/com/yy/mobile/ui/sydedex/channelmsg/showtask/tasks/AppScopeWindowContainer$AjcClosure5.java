package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppScopeWindowContainer$AjcClosure5 extends AroundClosure {
  public AppScopeWindowContainer$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AppScopeWindowContainer.onResume_aroundBody4((AppScopeWindowContainer) state[0], (JoinPoint) state[1]);
    return null;
  }
}

package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppScopeWindowContainer$AjcClosure1 extends AroundClosure {
  public AppScopeWindowContainer$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AppScopeWindowContainer.onCreate_aroundBody0((AppScopeWindowContainer) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}

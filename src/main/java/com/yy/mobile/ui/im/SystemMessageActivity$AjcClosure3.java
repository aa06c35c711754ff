package com.yy.mobile.ui.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which ActivityLifeHook runs onDestroyBody with the saved activity and join
 * point.
 */
public class SystemMessageActivity$AjcClosure3 extends AroundClosure {
  public SystemMessageActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((SystemMessageActivity) state[0]).onDestroyBody((JoinPoint) state[1]);
    return null;
  }
}

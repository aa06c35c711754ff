package com.yy.mobile.ui.im;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which ActivityLifeHook runs onCreateBody with the saved activity, bundle and
 * join point.
 */
public class SystemMessageActivity$AjcClosure1 extends AroundClosure {
  public SystemMessageActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ((SystemMessageActivity) state[0]).onCreateBody((Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}

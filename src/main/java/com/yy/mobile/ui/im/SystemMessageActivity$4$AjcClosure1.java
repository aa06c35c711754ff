package com.yy.mobile.ui.im;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which ClickEventHook runs the tips link's real click body, using the saved
 * listener, view and join point.
 */
public class SystemMessageActivity$4$AjcClosure1 extends AroundClosure {
  public SystemMessageActivity$4$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SystemMessageActivity$4.onClickBody((SystemMessageActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}

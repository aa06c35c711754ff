package com.yy.mobile.ui.im;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure through which ClickEventHook runs the back button's real click body, using the saved
 * listener, view and join point.
 */
public class SystemMessageActivity$1$AjcClosure1 extends AroundClosure {
  public SystemMessageActivity$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SystemMessageActivity$1.onClickBody((SystemMessageActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}

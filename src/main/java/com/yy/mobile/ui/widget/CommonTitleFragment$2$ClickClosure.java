package com.yy.mobile.ui.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls CommonTitleFragment$2.doOnClick. The state array must hold the listener, the view and the
 * join point, in that order.
 */
public class CommonTitleFragment$2$ClickClosure extends AroundClosure {
  public CommonTitleFragment$2$ClickClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    CommonTitleFragment$2.doOnClick((CommonTitleFragment$2)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

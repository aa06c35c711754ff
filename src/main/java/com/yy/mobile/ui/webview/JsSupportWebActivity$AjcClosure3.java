package com.yy.mobile.ui.webview;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class JsSupportWebActivity$AjcClosure3 extends AroundClosure {
  public JsSupportWebActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsSupportWebActivity.onResume_aroundBody2((JsSupportWebActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}

package com.yy.mobile.ui.webview;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class JsSupportWebActivity$AjcClosure1 extends AroundClosure {
  public JsSupportWebActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsSupportWebActivity.onCreate_aroundBody0((JsSupportWebActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}

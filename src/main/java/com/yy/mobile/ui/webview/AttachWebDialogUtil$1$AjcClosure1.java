package com.yy.mobile.ui.webview;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class AttachWebDialogUtil$1$AjcClosure1 extends AroundClosure {
  public AttachWebDialogUtil$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    AttachWebDialogUtil$1.onClick_aroundBody0((AttachWebDialogUtil$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class AboutActivity$2$AjcClosure1 extends AroundClosure
{
  public AboutActivity$2$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // The indices match the array built in AboutActivity$2.onClick: listener, view, join point.
    Object[] state = this.state;
    AboutActivity$2.onClick_aroundBody0((AboutActivity$2)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

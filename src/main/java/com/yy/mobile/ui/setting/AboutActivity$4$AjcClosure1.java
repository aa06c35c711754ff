package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class AboutActivity$4$AjcClosure1 extends AroundClosure
{
  public AboutActivity$4$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    // The indices match the array built in AboutActivity$4.onClick: listener, view, join point.
    Object[] state = this.state;
    AboutActivity$4.onClick_aroundBody0((AboutActivity$4)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

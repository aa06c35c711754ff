package com.yy.mobile.ui.setting;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class AboutActivity$AjcClosure3 extends AroundClosure
{
  public AboutActivity$AjcClosure3(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Expects the activity then the join point, as AboutActivity.onResume builds them.
    AboutActivity.onResume_aroundBody2((AboutActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}

package com.yy.mobile.ui.setting;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class AboutActivity$AjcClosure1 extends AroundClosure
{
  public AboutActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // state must hold the activity, bundle and join point, in the order AboutActivity.onCreate
    // builds them.
    AboutActivity.onCreate_aroundBody0((AboutActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}

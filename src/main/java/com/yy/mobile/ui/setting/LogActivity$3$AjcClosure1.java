/*
 * An around-closure for LogActivity$3's click. Its run method unpacks the listener, view and join
 * point stored in state, and calls the original onClick body.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogActivity$3$AjcClosure1 extends AroundClosure
{
  public LogActivity$3$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    LogActivity$3.onClick_aroundBody0((LogActivity$3)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

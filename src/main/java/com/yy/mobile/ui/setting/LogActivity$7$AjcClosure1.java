/*
 * An around-closure for LogActivity$7's click. Its run method unpacks the listener, view and join
 * point stored in state, and calls the original onClick body.
 */
package com.yy.mobile.ui.setting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogActivity$7$AjcClosure1 extends AroundClosure
{
  public LogActivity$7$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    LogActivity$7.onClick_aroundBody0((LogActivity$7)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

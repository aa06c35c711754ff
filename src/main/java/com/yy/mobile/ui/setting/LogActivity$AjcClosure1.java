/*
 * An around-closure for LogActivity.onCreate. Its run method unpacks the activity, bundle and join
 * point stored in state, and calls onCreate_aroundBody0, where the screen is set up.
 */
package com.yy.mobile.ui.setting;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogActivity$AjcClosure1 extends AroundClosure
{
  public LogActivity$AjcClosure1(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    LogActivity.onCreate_aroundBody0((LogActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}

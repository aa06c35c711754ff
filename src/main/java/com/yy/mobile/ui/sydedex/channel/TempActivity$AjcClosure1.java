package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TempActivity$AjcClosure1 extends AroundClosure {
  public TempActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * Unpacks activity, saved state and join point in the order onCreate stored them.
   */
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    TempActivity.onCreate_aroundBody0((TempActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}

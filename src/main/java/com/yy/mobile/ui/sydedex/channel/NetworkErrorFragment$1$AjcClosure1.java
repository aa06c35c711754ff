package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkErrorFragment$1$AjcClosure1 extends AroundClosure {
  public NetworkErrorFragment$1$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * Runs the click body with the listener, view and join point in the order onClick stored them.
   */
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    NetworkErrorFragment$1.onClick_aroundBody0((NetworkErrorFragment$1)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

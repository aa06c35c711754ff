package com.yy.mobile.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HotChannelFragment$3$AjcClosure1 extends AroundClosure {
  /**
   * Holds the listener, the view and the join point as an array, in that order.
   */
  public HotChannelFragment$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    // Runs the real click body with the state unpacked in the order the constructor stored it.
    HotChannelFragment$3.onClick_aroundBody0(((HotChannelFragment$3) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
    return null;
  }
}

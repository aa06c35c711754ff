package com.yy.mobile.ui.call.item;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original onClick body when the click hook lets the click through.
 */
public class CallCard$5$AjcClosure1 extends AroundClosure {

  public CallCard$5$AjcClosure1(Object[] args) {
    super(args);
  }

  /**
   * state holds the listener, the view and the join point, in the order onClick builds them.
   */
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    CallCard$5.onClick_aroundBody0((CallCard$5) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}

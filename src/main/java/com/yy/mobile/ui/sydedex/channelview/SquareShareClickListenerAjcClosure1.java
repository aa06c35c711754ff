/*
 * AroundClosure that the click hook runs for a square-share tap; run ignores its argument array
 * and unpacks the listener, view and join point stored at construction to call
 * SquareShareClickListener.onClickBody.
 */
package com.yy.mobile.ui.sydedex.channelview;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class SquareShareClickListenerAjcClosure1 extends AroundClosure {
  public SquareShareClickListenerAjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SquareShareClickListener.onClickBody((SquareShareClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}

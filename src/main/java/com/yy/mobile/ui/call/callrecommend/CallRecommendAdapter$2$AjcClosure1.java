package com.yy.mobile.ui.call.callrecommend;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-closure. run unpacks the listener, view and join point stored by onClick and calls
 * handleClick.
 */
public class CallRecommendAdapter$2$AjcClosure1 extends AroundClosure {
  public CallRecommendAdapter$2$AjcClosure1(Object[] args) {
    state = args;
  }

  public java.lang.Object run(Object[] args) {
    Object[] state = this.state;
    CallRecommendAdapter$2.handleClick(((CallRecommendAdapter$2) state[0]), ((View) state[1]),
        ((JoinPoint) state[2]));
    return null;
  }
}

/*
 * Holds the adapter, clicked view and join point so ClickEventHook can later run
 * RecommendAdapter.performClick, ignoring run's arguments in favour of this captured state.
 */
package com.yy.mobile.ui.widget.square;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * aop的包裹类
 */
public class RecommendAdapterClickClosure extends AroundClosure {
  public RecommendAdapterClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    RecommendAdapter.performClick((RecommendAdapter) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}

/*
 * Holds the fragment, clicked view and join point so ClickEventHook can later run
 * StartMatchDialogFragment.performClick. run ignores its own arguments and uses this captured
 * state.
 */
package com.yy.mobile.ui.widget.square;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * aop的包裹类
 */
public class StartMatchDialogFragmentClickClosure extends AroundClosure {
  public StartMatchDialogFragmentClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    StartMatchDialogFragment.performClick((StartMatchDialogFragment) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}

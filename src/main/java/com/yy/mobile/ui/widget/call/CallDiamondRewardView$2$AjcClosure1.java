package com.yy.mobile.ui.widget.call;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original click body when the click aspect proceeds.
public class CallDiamondRewardView$2$AjcClosure1 extends AroundClosure {
  public CallDiamondRewardView$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The indices must match the { this, v, joinPoint } array built in onClick, or the casts fail.
    CallDiamondRewardView$2.onClick_aroundBody0((CallDiamondRewardView$2)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

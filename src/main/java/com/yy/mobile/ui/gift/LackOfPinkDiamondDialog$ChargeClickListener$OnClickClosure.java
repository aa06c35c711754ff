package com.yy.mobile.ui.gift;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onClickImpl from the state array, which must hold the listener, the view and the join point
 * in that order.
 */
public class LackOfPinkDiamondDialog$ChargeClickListener$OnClickClosure extends AroundClosure  {
  public LackOfPinkDiamondDialog$ChargeClickListener$OnClickClosure(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    LackOfPinkDiamondDialog$ChargeClickListener.onClickImpl(((LackOfPinkDiamondDialog$ChargeClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
    return null;
  }

}

package com.yy.mobile.ui.sydedex.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class PotentialUserView$AjcClosure1 extends AroundClosure {
  public PotentialUserView$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    PotentialUserView ajc$this = (PotentialUserView) state[0];
    android.view.View v = (android.view.View) state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    PotentialUserView.onClick_aroundBody0(ajc$this, v, thisJoinPoint);
    return null;
  }
}

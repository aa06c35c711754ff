package com.yy.mobile.ui.sydedex.widget;

import org.aspectj.runtime.internal.AroundClosure;

public class ScanMusicView$3$AjcClosure1 extends AroundClosure {
  public ScanMusicView$3$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(Object[] args) {
    Object[] state = ((Object[])this.state);
    ScanMusicView$3 ajc$this = (ScanMusicView$3) state[0];
    android.view.View view = (android.view.View) state[1];
    org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
    ScanMusicView$3.onClick_aroundBody0(ajc$this, view, thisJoinPoint);
    return null;
  }
}

package com.yy.mobile.ui.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original click body when the click aspect proceeds.
public class VolumePanelMenu$4$AjcClosure1 extends AroundClosure {
  public VolumePanelMenu$4$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The indices must match the { this, v, joinPoint } array built in onClick, or the casts fail.
    Object[] state = (Object[])this.state;
    VolumePanelMenu$4.onClick_aroundBody0((VolumePanelMenu$4)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}

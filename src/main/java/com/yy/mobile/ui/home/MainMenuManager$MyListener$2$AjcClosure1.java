package com.yy.mobile.ui.home;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainMenuManager$MyListener$2$AjcClosure1 extends AroundClosure {
  /**
   * Holds the listener, the view and the join point as an array, in that order.
   */
  public MainMenuManager$MyListener$2$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    // Runs the real cancel-click body with the state unpacked in the order the constructor stored
    // it.
    MainMenuManager$MyListener$2.onClick_aroundBody0(((MainMenuManager$MyListener$2) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
    return null;
  }
}

package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Carries the listener, view and join point so the click aspect can run the real back-arrow body.
 */
public class GameNickActivity$3$OnClickClosure extends AroundClosure {
   public GameNickActivity$3$OnClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GameNickActivity$3.onClick_aroundBody0((GameNickActivity$3)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}

package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state order must match the array built in onClick: activity, clicked view, join point.
 */
public class GameNickActivity$OnClickClosure extends AroundClosure {
   public GameNickActivity$OnClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GameNickActivity.onClick_aroundBody2((GameNickActivity)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}

package com.yy.mobile.ui.accounts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The state order must match the array built in onCreate: activity, bundle, join point.
 */
public class GameNickActivity$OnCreateClosure extends AroundClosure {
   public GameNickActivity$OnCreateClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      GameNickActivity.onCreate_aroundBody0((GameNickActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}

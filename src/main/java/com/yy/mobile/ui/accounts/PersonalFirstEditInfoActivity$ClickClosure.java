package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalFirstEditInfoActivity$ClickClosure extends AroundClosure {
   public PersonalFirstEditInfoActivity$ClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order activity, view, joinPoint must match the array built in onClick.
      PersonalFirstEditInfoActivity.onClickBody((PersonalFirstEditInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}

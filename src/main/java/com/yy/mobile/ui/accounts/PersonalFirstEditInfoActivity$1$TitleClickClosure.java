package com.yy.mobile.ui.accounts;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalFirstEditInfoActivity$1$TitleClickClosure extends AroundClosure {
   public PersonalFirstEditInfoActivity$1$TitleClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order listener, view, joinPoint must match the array built in onClick.
      PersonalFirstEditInfoActivity$1.onClickBody((PersonalFirstEditInfoActivity$1) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}

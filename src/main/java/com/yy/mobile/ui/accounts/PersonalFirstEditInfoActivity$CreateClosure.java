package com.yy.mobile.ui.accounts;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalFirstEditInfoActivity$CreateClosure extends AroundClosure {
   public PersonalFirstEditInfoActivity$CreateClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ((PersonalFirstEditInfoActivity) state[0]).onCreateBody((Bundle) state[1], (JoinPoint) state[2]);
      return null;
   }
}

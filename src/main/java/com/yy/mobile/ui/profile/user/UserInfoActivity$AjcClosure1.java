package com.yy.mobile.ui.profile.user;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class UserInfoActivity$AjcClosure1 extends AroundClosure {
   public UserInfoActivity$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // state holds the activity, the saved Bundle and the join point in that order. run passes
      // them on and returns null because onCreate returns nothing.
      Object[] state = this.state;
      UserInfoActivity.onCreate_aroundBody0((UserInfoActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}

/*
 * AspectJ around-closure for the activity's onCreate: run unpacks the activity, the saved-state
 * Bundle and the join point from state, then calls onCreate_aroundBody0 with them.
 */
package com.yy.mobile.ui.im.chat;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalChatActivity$AjcClosure1 extends AroundClosure {
   public PersonalChatActivity$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PersonalChatActivity.onCreate_aroundBody0((PersonalChatActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}

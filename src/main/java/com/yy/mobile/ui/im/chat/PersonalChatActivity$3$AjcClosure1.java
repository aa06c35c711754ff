/*
 * AspectJ around-closure that unpacks the listener, view and join point from state and runs
 * PersonalChatActivity$3.onClick_aroundBody0, returning null.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalChatActivity$3$AjcClosure1 extends AroundClosure {
   public PersonalChatActivity$3$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PersonalChatActivity$3.onClick_aroundBody0((PersonalChatActivity$3)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}

/*
 * AspectJ around-closure used when the click hook proceeds: run unpacks the listener, view and
 * join point stored in state, calls PersonalChatActivity$10.onClick_aroundBody0, and returns null.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalChatActivity$10$AjcClosure1 extends AroundClosure {
   public PersonalChatActivity$10$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PersonalChatActivity$10.onClick_aroundBody0((PersonalChatActivity$10)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}

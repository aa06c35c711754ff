/*
 * AspectJ around-closure for the click hook: run unpacks the listener, view and join point from
 * state, calls PersonalChatActivity$11.onClick_aroundBody0, and returns null.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalChatActivity$11$AjcClosure1 extends AroundClosure {
   public PersonalChatActivity$11$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PersonalChatActivity$11.onClick_aroundBody0((PersonalChatActivity$11)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}

package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure passed to ClickEventHook. run ignores its argument and calls onClick_aroundBody0 with
 * the listener, view and join point stored in state.
 */
public class MiniImPersonalChatFragment$10$AjcClosure1 extends AroundClosure {

   public MiniImPersonalChatFragment$10$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      MiniImPersonalChatFragment$10.onClick_aroundBody0((MiniImPersonalChatFragment$10) state[0], (View) state[1],
            (JoinPoint) state[2]);
      return null;
   }
}

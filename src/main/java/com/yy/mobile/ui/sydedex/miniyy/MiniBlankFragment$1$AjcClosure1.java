package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniBlankFragment$1$AjcClosure1 extends AroundClosure {

   public MiniBlankFragment$1$AjcClosure1(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      // State holds listener, view and join point in that order, matching the array built in
      // MiniBlankFragment$1.onClick.
      Object[] state = this.state;
      MiniBlankFragment$1.onClickBody((MiniBlankFragment$1) state[0], (View) state[1], (JoinPoint) state[2]);
      return null;
   }
}

package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniYYFragment$3$AjcClosure1 extends AroundClosure {
   public MiniYYFragment$3$AjcClosure1(Object[] closureState) {
      super(closureState);
   }

   @Override
   public Object run(Object[] args) {
      // Slots must stay in the order onClick builds them: listener, view, join point.
      Object[] state = this.state;
      MiniYYFragment$3.onClick_aroundBody0((MiniYYFragment$3)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}

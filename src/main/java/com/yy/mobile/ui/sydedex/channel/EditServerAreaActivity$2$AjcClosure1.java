package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

public class EditServerAreaActivity$2$AjcClosure1 extends AroundClosure {
   public EditServerAreaActivity$2$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // state holds the listener, the clicked view and the join point in that order, matching the
      // casts below; args is unused.
      Object[] state = this.state;
      EditServerAreaActivity$2.onClick_aroundBody0((EditServerAreaActivity$2)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
      return null;
   }
}

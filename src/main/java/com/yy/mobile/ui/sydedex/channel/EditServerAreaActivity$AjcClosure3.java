package com.yy.mobile.ui.sydedex.channel;

import org.aspectj.runtime.internal.AroundClosure;

public class EditServerAreaActivity$AjcClosure3 extends AroundClosure {
   public EditServerAreaActivity$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // state is the activity and the join point, as onResume builds it; args is unused.
      Object[] state = this.state;
      EditServerAreaActivity.onResumeBody((EditServerAreaActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
      return null;
   }
}

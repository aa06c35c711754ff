package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

public class EditServerAreaActivity$AjcClosure1 extends AroundClosure {
   public EditServerAreaActivity$AjcClosure1(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // state is the activity, the saved bundle and the join point, in the order onCreate builds
      // it; args is unused.
      Object[] state = this.state;
      EditServerAreaActivity.onCreateBody((EditServerAreaActivity)state[0], (Bundle)state[1], (org.aspectj.lang.JoinPoint)state[2]);
      return null;
   }
}

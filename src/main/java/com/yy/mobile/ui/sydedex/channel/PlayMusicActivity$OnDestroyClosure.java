package com.yy.mobile.ui.sydedex.channel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state must hold the activity then the join point, as onDestroy builds it.
 */
public class PlayMusicActivity$OnDestroyClosure extends AroundClosure {
   public PlayMusicActivity$OnDestroyClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PlayMusicActivity.onDestroyBody((PlayMusicActivity)state[0], (JoinPoint)state[1]);
      return null;
   }
}

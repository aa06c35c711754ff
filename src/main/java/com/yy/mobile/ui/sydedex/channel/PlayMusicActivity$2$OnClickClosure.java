package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body with the listener, view and join point held in state; the args array is
 * ignored.
 */
public class PlayMusicActivity$2$OnClickClosure extends AroundClosure {
   public PlayMusicActivity$2$OnClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PlayMusicActivity$2.onClickBody((PlayMusicActivity$2)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}

package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the click body with the listener, view and join point held in state; the args array is
 * ignored.
 */
public class PlayMusicActivity$1$OnClickClosure extends AroundClosure {
   public PlayMusicActivity$1$OnClickClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PlayMusicActivity$1.onClickBody((PlayMusicActivity$1)state[0], (View)state[1], (JoinPoint)state[2]);
      return null;
   }
}

package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * state must hold the activity, the bundle and the join point in that order, as onCreate builds
 * it.
 */
public class PlayMusicActivity$OnCreateClosure extends AroundClosure {
   public PlayMusicActivity$OnCreateClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      PlayMusicActivity.onCreateBody((PlayMusicActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}

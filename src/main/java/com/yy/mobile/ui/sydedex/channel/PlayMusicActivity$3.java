package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Add button listener; the button is visible only for call channels.
 */
public class PlayMusicActivity$3 implements View.OnClickListener {
   public static JoinPoint.StaticPart onClickJoinPoint;
   public final PlayMusicActivity activity;

   static {
      preClinit();
   }

   public PlayMusicActivity$3(PlayMusicActivity activity) {
      this.activity = activity;
   }

   /**
    * Runs from the static block, so onClickJoinPoint is set before the first click.
    */
   public static void preClinit() {
      Factory factory = new Factory("PlayMusicActivity.java", PlayMusicActivity$3.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.PlayMusicActivity$3", "android.view.View", "view", "", "void"), 111);
   }

   public static final void onClickBody(PlayMusicActivity$3 listener, View view, JoinPoint joinPoint) {
      listener.activity.navToAddMusicAct();
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] state = new Object[]{this, view, joinPoint};
      hook.clickFilterHook(view, new PlayMusicActivity$3$OnClickClosure(state).linkClosureAndJoinPoint(69648));
   }
}

package com.yy.mobile.ui.accounts;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-arrow listener for the title bar. Every click goes through ClickEventHook before the
 * activity can be finished.
 */
public class GameNickActivity$3 implements View.OnClickListener {
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final GameNickActivity activity;

   static {
      ajc$preClinit();
   }

   public GameNickActivity$3(GameNickActivity activity) {
      this.activity = activity;
   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("GameNickActivity.java", GameNickActivity$3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.GameNickActivity$3", "android.view.View", "v", "", "void"), 225);
   }

   /**
    * Real click body, reached only through the closure: it closes the owning activity.
    */
   public static final void onClick_aroundBody0(GameNickActivity$3 listener, View view, JoinPoint point) {
      listener.activity.finish();
   }

   @Override
   public void onClick(View view) {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      GameNickActivity$3$OnClickClosure closure = new GameNickActivity$3$OnClickClosure(new Object[]{this, view, point});
      hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
   }
}

package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button listener. It finishes without sending anything, so changes made in the grid are
 * dropped.
 */
class EditServerAreaActivity$3 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final EditServerAreaActivity activity;

   static {
      ajc$preClinit();
   }

   EditServerAreaActivity$3(EditServerAreaActivity activity) {
      this.activity = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("EditServerAreaActivity.java", EditServerAreaActivity$3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaActivity$3", "android.view.View", "v", "", "void"), 132);
   }

   /**
    * Runs only when ClickEventHook.clickFilterHook passes the click on to the closure.
    */
   static final void onClick_aroundBody0(EditServerAreaActivity$3 listener, View view, JoinPoint joinPoint) {
      listener.activity.finish();
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook.aspectOf().clickFilterHook(view, new EditServerAreaActivity$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}

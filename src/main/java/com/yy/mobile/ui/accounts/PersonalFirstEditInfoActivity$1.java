package com.yy.mobile.ui.accounts;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title-bar back button. Like onBackPressed, it logs out, reports an event and closes the
 * activity.
 */
class PersonalFirstEditInfoActivity$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart onClickJoinPoint;
   final PersonalFirstEditInfoActivity activity;

   static {
      initJoinPoints();
   }

   PersonalFirstEditInfoActivity$1(PersonalFirstEditInfoActivity activity) {
      this.activity = activity;
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("PersonalFirstEditInfoActivity.java", PersonalFirstEditInfoActivity$1.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.PersonalFirstEditInfoActivity$1", "android.view.View", "v", "", "void"), 101);
   }

   /**
    * Runs only through TitleClickClosure, which onClick hands to ClickEventHook.
    */
   static final void onClickBody(PersonalFirstEditInfoActivity$1 listener, View view, JoinPoint joinPoint) {
      //logout
      CoreManager.getAuthCore().logout(true);
      CoreManager.getStatisticCore().reportFirstEditInfoEvent("5");
      listener.activity.finish();
   }

   @Override
   public void onClick(View view) {
      // The body is not called directly; ClickEventHook receives the closure that runs
      // onClickBody.
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
      ClickEventHook.aspectOf().clickFilterHook(view, (new PersonalFirstEditInfoActivity$1$TitleClickClosure(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
   }
}

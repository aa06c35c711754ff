package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button listener for the blank page. The action in onClickBody runs only if clickFilterHook
 * proceeds with the closure.
 */
public class MiniBlankFragment$1 implements View.OnClickListener {

   public static JoinPoint.StaticPart onClickStaticPart = null;
   public final MiniBlankFragment fragment;


   static {
      // Builds onClickStaticPart once at class load. onClick reads it for every click.
      initStaticParts();
   }

   public MiniBlankFragment$1(MiniBlankFragment fragment) {
      this.fragment = fragment;
   }

   public static void initStaticParts() {
      Factory factory = new Factory("MiniBlankFragment.java", MiniBlankFragment$1.class);
      onClickStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniBlankFragment$1",
                  "android.view.View", "v", "", "void"), 30);
   }

   /**
    * Asks MiniYYViewController to return to game voice. The view and join point are not used.
    */
   public static final void onClickBody(MiniBlankFragment$1 listener, View view, JoinPoint point) {
      MiniYYViewController.getInstance().backSydeDex();
   }

   // Routes the click through the click filter aspect before running onClickBody
   @Override
   public void onClick(View view) {
      JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      // This element order must match the casts in MiniBlankFragment$1$AjcClosure1.run.
      Object[] state = new Object[]{this, view, point};
      ProceedingJoinPoint joinPoint = (new MiniBlankFragment$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648);
      hook.clickFilterHook(view, joinPoint);
   }
}

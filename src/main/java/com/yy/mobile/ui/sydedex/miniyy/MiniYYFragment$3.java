package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MiniYYFragment$3 implements View.OnClickListener {
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final MiniYYFragment fragment;

   static {
      // The static join-point part exists once the class loads, before any click.
      ajc$preClinit();
   }

   public MiniYYFragment$3(MiniYYFragment fragment) {
      this.fragment = fragment;
   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("MiniYYFragment.java", MiniYYFragment$3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniYYFragment$3", "android.view.View", "v", "", "void"), 111);
   }

   /**
    * The real click body runs only when ClickEventHook proceeds through the closure; it forwards
    * to onDissViewClick.
    */
   public static final void onClick_aroundBody0(MiniYYFragment$3 listener, View view, JoinPoint joinPoint) {
      listener.fragment.onDissViewClick();
   }

   // 点击先经 ClickEventHook 过滤，再执行 onClick_aroundBody0
   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      // This order must match the casts in MiniYYFragment$3$AjcClosure1.run.
      Object[] state = new Object[]{this, view, joinPoint};
      hook.clickFilterHook(view, new MiniYYFragment$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
   }
}

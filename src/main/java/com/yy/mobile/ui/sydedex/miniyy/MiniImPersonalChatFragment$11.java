package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the disabled image button. Once ClickEventHook lets the click through, it
 * shows a toast saying the feature works after the other side replies.
 */
public class MiniImPersonalChatFragment$11 implements android.view.View.OnClickListener {

   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final MiniImPersonalChatFragment this$0;

   static {
      ajc$preClinit();
   }

   public MiniImPersonalChatFragment$11(MiniImPersonalChatFragment fragment) {
      this.this$0 = fragment;
   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("MiniImPersonalChatFragment.java",MiniImPersonalChatFragment$11.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick","com.yy.mobile.ui.sydedex.miniyy.MiniImPersonalChatFragment$11","android.view.View","v","","void"),530);
   }

   /**
    * Actual click body. The view and join point are not used.
    */
   public static final void onClick_aroundBody0(MiniImPersonalChatFragment$11 miniImPersonalChatFragment$11,View v,JoinPoint joinPoint) {
      miniImPersonalChatFragment$11.this$0.toast("对方回复你后即可使用此功能");
   }

   @Override
   public void onClick(View view) {
      // The click runs through ClickEventHook's filter before reaching onClick_aroundBody0
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] args = new Object[]{this, view, point};
      hook.clickFilterHook(view, new MiniImPersonalChatFragment$11$AjcClosure1(args).linkClosureAndJoinPoint(69648));
   }
}

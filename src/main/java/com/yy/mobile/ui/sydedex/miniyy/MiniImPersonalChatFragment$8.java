package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.im.Im1v1MsgInfo;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Resend listener on failed message rows. Once ClickEventHook lets the click through, the message
 * stored as the clicked view's tag is sent again.
 */
public class MiniImPersonalChatFragment$8 implements android.view.View.OnClickListener {

   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final MiniImPersonalChatFragment this$0;

   static {
      ajc$preClinit();
   }

   public MiniImPersonalChatFragment$8(MiniImPersonalChatFragment fragment) {
      this.this$0 = fragment;
   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("MiniImPersonalChatFragment.java",MiniImPersonalChatFragment$8.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick","com.yy.mobile.ui.sydedex.miniyy.MiniImPersonalChatFragment$8","android.view.View","view","","void"),376);
   }

   public static final void onClick_aroundBody0(MiniImPersonalChatFragment$8 miniImPersonalChatFragment$8,View v,JoinPoint joinPoint) {
      // The tag is read through a weak reference and checked for null and type before the cast. A
      // missing tag or a tag of any other type is ignored.
      WeakReference reference = new WeakReference(v.getTag());
      if(reference.get() != null && reference.get() instanceof Im1v1MsgInfo) {
         Im1v1MsgInfo info = (Im1v1MsgInfo)reference.get();
         miniImPersonalChatFragment$8.this$0.mPersonalChatPresenter.reSendMsg(info);
      }

   }

   @Override
   public void onClick(View view) {
      // The click runs through ClickEventHook's filter before reaching onClick_aroundBody0
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] args = new Object[]{this, view, point};
      hook.clickFilterHook(view, new MiniImPersonalChatFragment$8$AjcClosure1(args).linkClosureAndJoinPoint(69648));
   }
}

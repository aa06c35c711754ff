/*
 * Click listener that follows the chat partner. onClick builds an AspectJ join point and passes a
 * closure to ClickEventHook.clickFilterHook, and onClick_aroundBody0 runs only when that hook
 * proceeds. The body checks the network first. If the network is up, it asks IFansAndAttentionCore
 * to add the activity's uid as an attention user, disables btnFollow and reports the click with
 * code "8".
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.util.NetworkUtils;
import com.garvato.business.follow.IFansAndAttentionCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatActivity$10 implements View.OnClickListener {
   /**
    * The static initializer sets this once through ajc$preClinit, so it is filled before any
    * onClick can read it.
    */
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final PersonalChatActivity activity;

   static {
      ajc$preClinit();
   }

   public PersonalChatActivity$10(PersonalChatActivity activity) {
      this.activity = activity;
   }

   public static final void onClick_aroundBody0(PersonalChatActivity$10 listener, View view, JoinPoint joinPoint) {
      // When the network check fails, the method does nothing more: no follow request, no button
      // change and no report.
      if (NetworkUtils.checkNetworkWithNormalToast(view.getContext())) {
         // MathUtils.parseLong turns the activity's string uid into the long that addAttentionUser
         // takes.
         CoreManager.getCore(IFansAndAttentionCore.class).addAttentionUser(MathUtils.parseLong(listener.activity.uid));
         // Nothing in this listener enables btnFollow again.
         listener.activity.btnFollow.setEnabled(false);
         CoreManager.getWellatoStatisticCore().reportAttentionClick("8", listener.activity.uid);
      }

   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("PersonalChatActivity.java", PersonalChatActivity$10.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.PersonalChatActivity$10", "android.view.View", "v", "", "void"), 933);
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] state = new Object[]{this, view, joinPoint};
      // The state array order (listener, view, join point) must match the casts in
      // PersonalChatActivity$10$AjcClosure1.run. The hook, not onClick, decides whether the body
      // runs.
      hook.clickFilterHook(view, (new PersonalChatActivity$10$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
   }
}

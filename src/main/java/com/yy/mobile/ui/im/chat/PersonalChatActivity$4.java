/*
 * Click listener that starts a call with the chat partner. The call starts only after
 * ClickEventHook lets the click through and the activity reports a usable network.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatActivity$4 implements View.OnClickListener {
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final PersonalChatActivity activity;

   static {
      ajc$preClinit();
   }

   public PersonalChatActivity$4(PersonalChatActivity activity) {
      this.activity = activity;
   }

   public static final void onClick_aroundBody0(PersonalChatActivity$4 listener, View view, JoinPoint joinPoint) {
      // With no network, the user gets a toast asking them to check the network and retry, and
      // startCall is not reached.
      if (!listener.activity.isNetworkAvailable()) {
         listener.activity.toast("当前网络异常，请检查网络环境后再试");
      } else {
         listener.activity.startCall();
      }

   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("PersonalChatActivity.java", PersonalChatActivity$4.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.PersonalChatActivity$4", "android.view.View", "v", "", "void"), 682);
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] state = new Object[]{this, view, joinPoint};
      // onClick never calls the body directly. The closure holds this, the view and the join point
      // so that the hook can proceed with them.
      hook.clickFilterHook(view, (new PersonalChatActivity$4$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
   }
}

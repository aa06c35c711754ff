/*
 * Click listener that opens the chat settings route for the current chat partner once
 * ClickEventHook lets the click through.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import com.yy.mobile.router.Router;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatActivity$9 implements View.OnClickListener {
   /**
    * Set once by ajc$preClinit during class initialization, then reused by every onClick to build
    * its join point.
    */
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final PersonalChatActivity activity;

   static {
      ajc$preClinit();
   }

   public PersonalChatActivity$9(PersonalChatActivity activity) {
      this.activity = activity;
   }

   public static final void onClick_aroundBody0(PersonalChatActivity$9 listener, View view, JoinPoint joinPoint) {
      // The uid query value is mPersonalChatPresenter.chatFriend.id formatted with %s. For
      // example, id 12345 gives /GVJump/Jump/im/chat_setting?uid=12345.
      Router.go(String.format("/GVJump/Jump/im/chat_setting?uid=%s", listener.activity.mPersonalChatPresenter.chatFriend.id));
   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("PersonalChatActivity.java", PersonalChatActivity$9.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.PersonalChatActivity$9", "android.view.View", "v", "", "void"), 926);
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] state = new Object[]{this, view, joinPoint};
      hook.clickFilterHook(view, (new PersonalChatActivity$9$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
   }
}

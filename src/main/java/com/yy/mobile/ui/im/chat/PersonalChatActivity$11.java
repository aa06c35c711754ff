/*
 * Click listener that opens CalviTiaDialog over the activity, passing a source tag chosen from the
 * clicked view. As with the other click listeners, onClick wraps the body in a closure.
 * ClickEventHook.clickFilterHook then decides whether the body runs.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatActivity$11 implements View.OnClickListener {
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final PersonalChatActivity activity;

   static {
      ajc$preClinit();
   }

   public PersonalChatActivity$11(PersonalChatActivity activity) {
      this.activity = activity;
   }

   public static final void onClick_aroundBody0(PersonalChatActivity$11 listener, View view, JoinPoint joinPoint) {
      String source;
      // This is a reference comparison. Only the activity's btnGift instance yields "4", and any
      // other view this listener is attached to yields "3".
      if (view == listener.activity.btnGift) {
         source = "4";
      } else {
         source = "3";
      }

      CalviTiaDialog.showDialog(listener.activity, true, source);
   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("PersonalChatActivity.java", PersonalChatActivity$11.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.PersonalChatActivity$11", "android.view.View", "v", "", "void"), 1111);
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] state = new Object[]{this, view, joinPoint};
      // The closure keeps this, the view and the join point in the order that
      // PersonalChatActivity$11$AjcClosure1.run casts them.
      hook.clickFilterHook(view, (new PersonalChatActivity$11$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
   }
}

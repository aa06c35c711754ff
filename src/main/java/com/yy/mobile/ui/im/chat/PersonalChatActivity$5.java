/*
 * Click listener that offers to invite the chat partner into the user's current room. Once
 * ClickEventHook lets the click through, the body checks two things before showing an ok/cancel
 * dialog handled by PersonalChatActivity$5$1: the user must be in a room and must not be on mic.
 * Unlike PersonalChatActivity$3, it reports no statistics at click time, and it changes no button
 * background.
 */
package com.yy.mobile.ui.im.chat;

import android.text.TextUtils;
import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.toast.Toast;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatActivity$5 implements View.OnClickListener {
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final PersonalChatActivity activity;

   static {
      ajc$preClinit();
   }

   public PersonalChatActivity$5(PersonalChatActivity activity) {
      this.activity = activity;
   }

   public static final void onClick_aroundBody0(PersonalChatActivity$5 listener, View view, JoinPoint joinPoint) {
      MobileChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
      // This is the same in-room test as PersonalChatActivity$3: topSid must be non-empty and
      // parse above zero. For example, "0" or "" shows the not-in-room toast, and a non-numeric
      // value makes Long.parseLong throw.
      if (!TextUtils.isEmpty(channelInfo.topSid) && Long.parseLong(channelInfo.topSid) > 0L) {
         // When isInMicRoom() is true, only a toast is shown and no dialog opens.
         if (CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
            Toast.makeText(listener.activity, "您正在连麦中，无法向对方发送房间", Toast.LENGTH_SHORT).show();
         } else {
            // The callback receives only this listener and reads everything else from the activity
            // later.
            listener.activity.getDialogManager().showOkCancelDialog("邀请ta进房送告白礼物吗？", "确定", "取消", true, new PersonalChatActivity$5$1(listener));
         }
      } else {
         Toast.makeText(listener.activity, "当前您不在房间，请在房间后再发送", Toast.LENGTH_SHORT).show();
      }

   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("PersonalChatActivity.java", PersonalChatActivity$5.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.PersonalChatActivity$5", "android.view.View", "v", "", "void"), 703);
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] state = new Object[]{this, view, joinPoint};
      hook.clickFilterHook(view, (new PersonalChatActivity$5$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
   }
}

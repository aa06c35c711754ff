/*
 * Click listener that shares the user's current room into the chat. After ClickEventHook lets the
 * click through, the body reads the current channel info and whether the partner is a friend. It
 * then takes one of three paths: not in a room, in a room but on mic, or in a room and free. In
 * the last case it shows a confirm dialog handled by PersonalChatActivity$3$1 and
 * PersonalChatActivity$3$2. Each path reports event 0309_0004 with its own status code.
 */
package com.yy.mobile.ui.im.chat;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.MathUtils;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.im.IImFriendCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalChatActivity$3 implements View.OnClickListener {
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final PersonalChatActivity activity;

   static {
      ajc$preClinit();
   }

   public PersonalChatActivity$3(PersonalChatActivity activity) {
      this.activity = activity;
   }

   public static final void onClick_aroundBody0(PersonalChatActivity$3 listener, View view, JoinPoint joinPoint) {
      MobileChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
      // The friend flag starts as "1" and becomes "0" when isMyFriend is false. It is reported
      // here and again by the dialog callback.
      String isFriend = "1";
      if (!CoreManager.getCore(IImFriendCore.class).isMyFriend(MathUtils.parseLong(listener.activity.uid))) {
         isFriend = "0";
      }

      // A room counts as joined only if topSid is non-empty and parses to a positive number, so
      // "0" or "" takes the not-in-room branch. A non-numeric topSid would make Long.parseLong
      // throw.
      if (!TextUtils.isEmpty(channelInfo.topSid) && Long.parseLong(channelInfo.topSid) > 0L) {
         if (CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
            Toast.makeText(listener.activity, "您正在连麦中，无法向对方发送房间", Toast.LENGTH_SHORT).show();
            // Status "2" marks a share blocked because isInMicRoom() returned true.
            CoreManager.getWellatoStatisticCore().reportEvent0309_0004("2", isFriend, listener.activity.uid, channelInfo.topSid, channelInfo.subSid);
         } else {
            // The button switches to the selector background while the dialog is open, and
            // PersonalChatActivity$3$2 restores it on dismiss.
            listener.activity.btnShareChannel.setBackgroundResource(R.mipmap.ic_share_channel_selector);
            CoreManager.getWellatoStatisticCore().reportEvent0309_0004("1", isFriend, listener.activity.uid, channelInfo.topSid, channelInfo.subSid);
            // The subtitle shows the channel ID in grey #999999. The callback gets the same friend
            // flag and channel info that were reported just above.
            listener.activity.getDialogManager().showOkCancelWithTitleDialog("是否发送您所在房间？", "ID:" + channelInfo.channelId, Color.parseColor("#999999"), "确认", "取消", new PersonalChatActivity$3$1(listener, isFriend, channelInfo), new PersonalChatActivity$3$2(listener));
         }
      } else {
         Toast.makeText(listener.activity, "当前您不在房间，请在房间后再发送", Toast.LENGTH_SHORT).show();
         // Status "0" is sent with empty sids, because no room is available to report.
         CoreManager.getWellatoStatisticCore().reportEvent0309_0004("0", isFriend, listener.activity.uid, "", "");
      }

   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("PersonalChatActivity.java", PersonalChatActivity$3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.PersonalChatActivity$3", "android.view.View", "v", "", "void"), 624);
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] state = new Object[]{this, view, joinPoint};
      hook.clickFilterHook(view, (new PersonalChatActivity$3$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
   }
}

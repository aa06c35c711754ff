/*
 * Handles taps on the right voice bubble of a message sent by the current user. It reports the
 * captured list position, the view and the message to the item's
 * ChatMsgItemUpdateCallback.onVoiceMsgClick. The callback is read from the item at tap time, so a
 * null callback makes the tap do nothing. onClick only packs the listener, the view and the join
 * point into ChatMsgItem$4$AjcClosure1 for ClickEventHook, and the body runs when that hook
 * proceeds. ajc$tjp_0 is filled once at class load.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.im.ImMsgInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChatMsgItem$4
  implements View.OnClickListener
{
  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  public final ChatMsgItem item;
  public final int val$pos;
  public final ImMsgInfo val$msgInfo;

  static
  {
    ajc$preClinit();
  }

  public ChatMsgItem$4(ChatMsgItem paramChatMsgItem, int paramInt, ImMsgInfo paramImMsgInfo)
  {
    item = paramChatMsgItem;
    val$pos = paramInt;
    val$msgInfo = paramImMsgInfo;
  }

  public static void ajc$preClinit()
  {
    Factory localFactory = new Factory("ChatMsgItem.java", ChatMsgItem$4.class);
    ajc$tjp_0 = localFactory.makeSJP("method-execution",
        localFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.ChatMsgItem$4", "android.view.View", "v", "", "void"),
        675);
  }

  public static final void onClick_aroundBody0(ChatMsgItem$4 paramListener, View paramView, JoinPoint paramJoinPoint)
  {
    ChatMsgItem.ChatMsgItemUpdateCallback localCallback = paramListener.item.mCallback;
    if (localCallback != null)
    {
      localCallback.onVoiceMsgClick(paramListener.val$pos, paramView, paramListener.val$msgInfo);
    }
  }

  // 点击经 ClickEventHook 过滤后再执行 onClick_aroundBody0
  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
    ClickEventHook localClickEventHook = ClickEventHook.aspectOf();
    Object[] arrayOfObject = {this, paramView, localJoinPoint};
    localClickEventHook.clickFilterHook(paramView, new ChatMsgItem$4$AjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
  }
}

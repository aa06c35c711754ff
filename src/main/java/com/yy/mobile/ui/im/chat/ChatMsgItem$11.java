/*
 * Handles taps on the left text bubble by passing the view and the captured message to the owning
 * ChatMsgItem's onItemTextClick. onClick does not run that body itself. It wraps the listener, the
 * view and a fresh join point in ChatMsgItem$11$AjcClosure1 and hands it to ClickEventHook, so the
 * body runs only when the hook proceeds. ajc$tjp_0 is built once, when the class loads, by
 * ajc$preClinit.
 */
package com.yy.mobile.ui.im.chat;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.im.ImMsgInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChatMsgItem$11
  implements View.OnClickListener
{
  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  public final ChatMsgItem item;
  public final ImMsgInfo val$msgInfo;

  static
  {
    ajc$preClinit();
  }

  public ChatMsgItem$11(ChatMsgItem paramChatMsgItem, ImMsgInfo paramImMsgInfo)
  {
    item = paramChatMsgItem;
    val$msgInfo = paramImMsgInfo;
  }

  public static void ajc$preClinit()
  {
    Factory localFactory = new Factory("ChatMsgItem.java", ChatMsgItem$11.class);
    ajc$tjp_0 = localFactory.makeSJP("method-execution",
        localFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.ChatMsgItem$11", "android.view.View", "v", "", "void"),
        753);
  }

  public static final void onClick_aroundBody0(ChatMsgItem$11 paramListener, View paramView, JoinPoint paramJoinPoint)
  {
    paramListener.item.onItemTextClick(paramView, paramListener.val$msgInfo);
  }

  // 点击经 ClickEventHook 过滤后再执行 onClick_aroundBody0
  @Override
  public void onClick(View paramView)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
    ClickEventHook localClickEventHook = ClickEventHook.aspectOf();
    // The order is fixed: the closure's run casts index 0 to the listener, 1 to the view and 2 to
    // the join point.
    Object[] arrayOfObject = {this, paramView, localJoinPoint};
    localClickEventHook.clickFilterHook(paramView, new ChatMsgItem$11$AjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
  }
}

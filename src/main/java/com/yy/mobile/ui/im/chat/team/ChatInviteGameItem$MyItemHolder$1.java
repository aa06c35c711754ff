package com.yy.mobile.ui.im.chat.team;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the game invite bubble. It keeps the holder, the listener and the method that
 * were current at bind time.
 */
public class ChatInviteGameItem$MyItemHolder$1 implements View.OnClickListener {
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final ChatInviteGameItem.MyItemHolder this$0;
   public final OnMethodItemClickListener val$listener;
   public final InviteGameLinkMethod val$method;

   static {
      // The static part has to exist before the first onClick builds a join point from it.
      ajc$preClinit();
   }

   public ChatInviteGameItem$MyItemHolder$1(ChatInviteGameItem.MyItemHolder holder, OnMethodItemClickListener listener, InviteGameLinkMethod method) {
      this.this$0 = holder;
      this.val$listener = listener;
      this.val$method = method;
   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("ChatInviteGameItem.java", ChatInviteGameItem$MyItemHolder$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.team.ChatInviteGameItem$MyItemHolder$1", "android.view.View", "v", "", "void"), 151);
   }

   public static final void onClick_aroundBody0(ChatInviteGameItem$MyItemHolder$1 self, View view, JoinPoint point) {
      // A null listener turns the click into a no-op. The method itself is passed without any
      // check.
      if (self.val$listener != null) {
         self.val$listener.onClick(self.val$method);
      }

   }

   // The click is passed through ClickEventHook, which decides whether onClick_aroundBody0 runs.
   @Override
   public void onClick(View view) {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      // The order {this, view, point} must match the indices that AjcClosure1.run reads.
      Object[] args = new Object[]{this, view, point};
      hook.clickFilterHook(view, new ChatInviteGameItem$MyItemHolder$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
   }
}

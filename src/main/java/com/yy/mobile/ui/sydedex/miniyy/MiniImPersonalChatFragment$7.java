package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.lpfm2.clientproto.ChannelInfo;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.statistic.IWellatoStatisticCore;

import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the friend's channel row. Once ClickEventHook lets the click through, it
 * reports the join, enters the channel and notifies voice-ball clients.
 */
public class MiniImPersonalChatFragment$7 implements android.view.View.OnClickListener {

   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final MiniImPersonalChatFragment this$0;
   /**
    * The ids are fixed when the listener is built. A later showUserInChannel call installs a new
    * listener instead of changing these.
    */
   public final long val$topSid;
   public final long val$subSid;

   static {
      ajc$preClinit();
   }

   public MiniImPersonalChatFragment$7(MiniImPersonalChatFragment fragment, long topSid, long subSid) {
      this.this$0 = fragment;
      this.val$topSid = topSid;
      this.val$subSid = subSid;
   }

   public static void ajc$preClinit() {
      Factory factory = new Factory("MiniImPersonalChatFragment.java",MiniImPersonalChatFragment$7.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick","com.yy.mobile.ui.sydedex.miniyy.MiniImPersonalChatFragment$7","android.view.View","v","","void"),278);
   }

   public static final void onClick_aroundBody0(MiniImPersonalChatFragment$7 miniImPersonalChatFragment$7,View v,JoinPoint joinPoint) {
      CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelByUser("friend_window");
      String topSid = String.valueOf(miniImPersonalChatFragment$7.val$topSid);
      String subSid = String.valueOf(miniImPersonalChatFragment$7.val$subSid);
      // Only the sub and top sid, as decimal strings, carry real values. Every other ChannelInfo
      // field is left empty, zero, false or null.
      ChannelInfo info = new ChannelInfo(subSid, "", 0L, "", 0, 0, "", topSid, "", 0L, false, 0, 0, false, false, false, false, 0, false, false, false, 0, 0, false, false, 0, null);
      miniImPersonalChatFragment$7.this$0.joinChannel(info);
      // Clients hear of the change only after joinChannel has been called.
      CoreManager.notifyClients(ISydeDexClient.class, "onChangeChannelInVoiceBall");
   }

   @Override
   public void onClick(View view) {
      // The click runs through ClickEventHook's filter before reaching onClick_aroundBody0
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook hook = ClickEventHook.aspectOf();
      Object[] args = new Object[]{this, view, point};
      hook.clickFilterHook(view, new MiniImPersonalChatFragment$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
   }
}

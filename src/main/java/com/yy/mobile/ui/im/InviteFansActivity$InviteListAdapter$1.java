package com.yy.mobile.ui.im;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.im.invite.InviteInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the voice channel of one invite row. The InviteInfo is captured when the row is bound, and
 * updateInviteItem sets a fresh listener on each bind.
 */
public class InviteFansActivity$InviteListAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final InviteInfo val$inviteInfo;
    public final InviteFansActivity.InviteListAdapter this$1;

    public InviteFansActivity$InviteListAdapter$1(InviteFansActivity.InviteListAdapter adapter, InviteInfo inviteInfo) {
        this.this$1 = adapter;
        this.val$inviteInfo = inviteInfo;
    }

    /**
     * Reports the fans-message click, navigates with the invite's topSid and subSid, then reports
     * the join source as ENUM_13.
     */
    public static final void onClick_aroundBody0(InviteFansActivity$InviteListAdapter$1 listener, View view, JoinPoint joinPoint) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportFansMessage("invite_list");
        NavigationUtils.toSydeDexChannel(listener.this$1.getActivity(), listener.val$inviteInfo.topSid, listener.val$inviteInfo.subSid);
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_13, listener.val$inviteInfo.topSid);
    }

    /**
     * The click passes through ClickEventHook.clickFilterHook, and navigation happens only if the
     * hook invokes the closure.
     */
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        hook.clickFilterHook(view, new InviteFansActivity$InviteListAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("InviteFansActivity.java", InviteFansActivity$InviteListAdapter$1.class);
        ajc$tjp_0 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.InviteFansActivity$InviteListAdapter$1", "android.view.View", "view", "", "void"), 319);
    }
}

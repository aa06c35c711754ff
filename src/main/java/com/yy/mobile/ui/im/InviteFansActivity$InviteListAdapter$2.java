package com.yy.mobile.ui.im;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.userswitch.LoginSwitchInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the voice channel of one recommendation row. The NewUserRecommend is captured when the row
 * is bound, and updateRecommendItem sets a fresh listener on each bind.
 */
public class InviteFansActivity$InviteListAdapter$2 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final LoginSwitchInfo.NewUserRecommend val$recommend;
    public final InviteFansActivity.InviteListAdapter this$1;

    public InviteFansActivity$InviteListAdapter$2(InviteFansActivity.InviteListAdapter adapter, LoginSwitchInfo.NewUserRecommend newUserRecommend) {
        this.this$1 = adapter;
        this.val$recommend = newUserRecommend;
    }

    /**
     * Both reports are sent before navigating. The join source is ENUM_13, the same value invite
     * rows report, keyed by the recommendation's topSid.
     */
    public static final void onClick_aroundBody0(InviteFansActivity$InviteListAdapter$2 listener, View view, JoinPoint joinPoint) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportInviteGirlItemClick();
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_13, listener.val$recommend.topSid);
        InviteFansActivity inviteFansActivity = listener.this$1.getActivity();
        LoginSwitchInfo.NewUserRecommend newUserRecommend = listener.val$recommend;
        NavigationUtils.toSydeDexChannel(inviteFansActivity, newUserRecommend.topSid, newUserRecommend.subSid);
    }

    /**
     * The click passes through ClickEventHook.clickFilterHook, and navigation happens only if the
     * hook invokes the closure.
     */
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        hook.clickFilterHook(view, new InviteFansActivity$InviteListAdapter$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("InviteFansActivity.java", InviteFansActivity$InviteListAdapter$2.class);
        ajc$tjp_0 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.InviteFansActivity$InviteListAdapter$2", "android.view.View", "v", "", "void"), 341);
    }
}

package com.yy.mobile.ui.home;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.RxUtils;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Holds the row's item at bind time. A click acts on that item, not on the adapter's current list.
 */
public class RecentGameFriendsView$GameFriendAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final RecentGameFriendsView.GameFriendAdapter adapter;
    public final UserInChannelInfo userInChannelInfo;

    static {
        // Creates ajc$tjp_0 when the class loads, so it is set before any click.
        ajc$preClinit();
    }

    public RecentGameFriendsView$GameFriendAdapter$1(RecentGameFriendsView.GameFriendAdapter gameFriendAdapter, UserInChannelInfo userInChannelInfo) {
        this.adapter = gameFriendAdapter;
        this.userInChannelInfo = userInChannelInfo;
    }

    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("RecentGameFriendsView.java", RecentGameFriendsView$GameFriendAdapter$1.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.RecentGameFriendsView$GameFriendAdapter$1", "android.view.View", "view", "", "void"), 279);
    }

    public static final void onClick_aroundBody0(RecentGameFriendsView$GameFriendAdapter$1 recentGameFriendsView$GameFriendAdapter$1, View view, JoinPoint joinPoint) {
        UserInChannelInfo userInChannelInfo = recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo;
        if (userInChannelInfo != null) {
            // topSid <= 0 means the user is not in a channel, so the click opens their profile and
            // reports "1". Otherwise it enters topSid/subSid and reports "0".
            if (userInChannelInfo.topSid <= 0) {
                NavigationUtils.toUserInfo(recentGameFriendsView$GameFriendAdapter$1.adapter.getContext(), recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo.uid);
                // Both paths push K_CLOSE_DIALOG with true after navigating.
                RxUtils.instance().push("K_CLOSE_DIALOG", true);
                CoreManager.getCore(IWellatoStatisticCore.class).reportRecentGameFriendItemClick("1");
                return;
            }
            CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_25, recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo.topSid);
            NavigationUtils.toSydeDexChannel(recentGameFriendsView$GameFriendAdapter$1.adapter.getContext(), recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo.topSid, recentGameFriendsView$GameFriendAdapter$1.userInChannelInfo.subSid);
            RxUtils.instance().push("K_CLOSE_DIALOG", true);
            CoreManager.getCore(IWellatoStatisticCore.class).reportRecentGameFriendItemClick("0");
        }
    }

    @Override
    public void onClick(View view) {
        // onClick only builds the JoinPoint and the closure. ClickEventHook.clickFilterHook
        // decides whether onClick_aroundBody0 runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        aspectOf.clickFilterHook(view, new RecentGameFriendsView$GameFriendAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}

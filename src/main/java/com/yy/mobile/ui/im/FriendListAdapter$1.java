/*
 * Handles the jump button on a friend row whose friend is in a channel: it records an
 * enter-channel statistic, then opens that channel. onClick does not run the body itself. It
 * builds a join point from ajc$staticPart and wraps the listener, the view and that join point in
 * FriendListAdapter$1$AjcClosure1 for ClickEventHook. The adapter and the channel info are fixed
 * when the listener is built, once per bound row.
 */
package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.follow.UserInChannelInfo;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FriendListAdapter$1 implements View.OnClickListener {

    final FriendListAdapter adapter;
    final UserInChannelInfo channelInfo;


    FriendListAdapter$1(FriendListAdapter adapter, UserInChannelInfo channelInfo) {
        this.adapter = adapter;
        this.channelInfo = channelInfo;
    }
    private static JoinPoint.StaticPart ajc$staticPart;
    static {
        ajc$preClinit();
    }
    /**
     * Runs once at class load and describes onClick's execution, so each click only has to create
     * its own join point.
     */
    private static  void ajc$preClinit() {
        Factory factory = new Factory("FriendListAdapter.java", FriendListAdapter$1.class);
        ajc$staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.FriendListAdapter$1", "android.view.View", "view", "", "void"), 408);
    }

    @Override
    public void onClick(View view) {
        // The click goes through ClickEventHook, which decides whether the body runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$staticPart, this, this, view);
        ClickEventHook.aspectOf().clickFilterHook(view, new FriendListAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Uses the adapter's context and the captured topSid and subSid, so it opens the channel that
     * was shown when the row was bound.
     */
    static final void onClickAroundBody(final FriendListAdapter$1 ajc$this, View view, JoinPoint jp) {
        CoreManager.getCore(StatisticReporter.class).reportEnterChannel("friend_list");
        NavigationUtils.toSydeDexChannel(ajc$this.adapter.context,ajc$this.channelInfo.topSid,ajc$this.channelInfo.subSid);
    }
}

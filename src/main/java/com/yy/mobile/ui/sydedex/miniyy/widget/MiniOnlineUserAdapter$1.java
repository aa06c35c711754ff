package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.channel.ChannelUserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance per bound row. It keeps the user from bind time, so a click reports that seat's
 * user.
 */
public class MiniOnlineUserAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final ChannelUserInfo user;
    public final MiniOnlineUserAdapter adapter;
    static {
        initJoinPoints();
    }
    public static void initJoinPoints() {
        Factory factory = new Factory("MiniOnlineUserAdapter.java", MiniOnlineUserAdapter$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniOnlineUserAdapter$1", "android.view.View", "view", "", "void"), 151);
    }
    // Click logic, run once the click filter hook lets the click through.
    public static final void handleClick(MiniOnlineUserAdapter$1 clickListener, View view, JoinPoint joinPoint) {
        // The listener is read at click time, so a later setOnUserClickListener applies to rows
        // already bound. A null listener makes the click do nothing.
        if (clickListener.adapter.mListener != null) {
            clickListener.adapter.mListener.onClickUser(clickListener.user);
        }
    }
    public MiniOnlineUserAdapter$1(MiniOnlineUserAdapter adapter, ChannelUserInfo channelUserInfo) {
        this.adapter = adapter;
        this.user = channelUserInfo;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] closureState = {this, view, joinPoint};
        // handleClick runs only if clickFilterHook proceeds the closure. The hook decides whether
        // this click goes through.
        hook.clickFilterHook(view, new MiniOnlineUserAdapter$1$ClickClosure1(closureState).linkClosureAndJoinPoint(69648));
    }
}

package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NavigateUnreadClickListener implements View.OnClickListener {
    public final MiniImChatFragment fragment;
    public NavigateUnreadClickListener(MiniImChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,v);
        ClickEventHook.aspectOf().clickFilterHook(v,new NavigateUnreadClickClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
    }


    public static final void handleClick(NavigateUnreadClickListener listener, View v, JoinPoint joinPoint){
        Object originCountObj = listener.fragment.mNavigateUnreadBtn.getTag();
        int originChatCount = (originCountObj != null && originCountObj instanceof Integer)? (Integer)originCountObj : 0;
        int position = originChatCount - listener.fragment.mChatPresenter.mUnreadCount;
        MLog.debug("UnreadMsgNavi", "mNavigateUnreadBtn onclick.. originChatCount, UnreadCount, position : %d, %d, %d", originChatCount, listener.fragment.mChatPresenter.mUnreadCount, position);
        if (position >= 0) {
            MLog.debug("UnreadMsgNavi", "start scroll unread. continuous");
            listener.fragment.mScrollingUnreadContinuous = MiniImChatFragment.STATE_UNREAD_SCROLLING_CONTINUOUS;
            listener.fragment.mNavigatingPos = position + 1;
            listener.fragment.listView.smoothScrollToPositionFromTop(listener.fragment.mNavigatingPos, listener.fragment.mScrollOffsetFromTop);
        } else {
            listener.fragment.mNavigatingPos = 0;
            MLog.debug("UnreadMsgNavi", "start scroll unread. wait");
            listener.fragment.mScrollingUnreadContinuous = MiniImChatFragment.STATE_UNREAD_SCROLLING_WAIT;
            listener.fragment.listView.setTag((Math.abs(position) + 5));
            listener.fragment.listView.smoothScrollToPosition(0);
        }
        v.setVisibility(View.GONE);
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {initJoinPoints();}
    public static void initJoinPoints(){
        Factory factory = new Factory("MiniImChatFragment.java",NavigateUnreadClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniImChatFragment$20", "android.view.View", "v", "", "void"),733);
    }
}

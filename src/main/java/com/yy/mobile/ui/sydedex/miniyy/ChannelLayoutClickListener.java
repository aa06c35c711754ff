package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChannelLayoutClickListener implements View.OnClickListener {
    public final MiniImChatFragment fragment;
    public ChannelLayoutClickListener(MiniImChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,view);
        ClickEventHook.aspectOf().clickFilterHook(view,new ChannelLayoutClickClosure(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
    }


    public static final void handleClick(ChannelLayoutClickListener listener, View view, JoinPoint joinPoint){
        listener.fragment.mChatPresenter.clickChannelLayout();
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {initJoinPoints();}
    public static void initJoinPoints(){
        Factory factory = new Factory("MiniImChatFragment.java",ChannelLayoutClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniImChatFragment$7", "android.view.View", "view", "", "void"),518);
    }
}

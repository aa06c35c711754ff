package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SendClickListener implements View.OnClickListener {
    public final MiniImChatFragment fragment;
    public SendClickListener(MiniImChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,view);
        ClickEventHook.aspectOf().clickFilterHook(view,new SendClickClosure(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
    }


    public static final void handleClick(SendClickListener listener, View view, JoinPoint joinPoint){
        MLog.info("MiniImChatFragment", "sendMessage");
        listener.fragment.sendMessage();
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {initJoinPoints();}
    public static void initJoinPoints(){
        Factory factory = new Factory("MiniImChatFragment.java",SendClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniImChatFragment$15", "android.view.View", "view", "", "void"),677);
    }
}

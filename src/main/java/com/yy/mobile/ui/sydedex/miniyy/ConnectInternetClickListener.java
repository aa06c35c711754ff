package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ConnectInternetClickListener implements View.OnClickListener {
    public final MiniImChatFragment fragment;
    public ConnectInternetClickListener(MiniImChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v,new ConnectInternetClickClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
    }


    public static final void handleClick(ConnectInternetClickListener listener, View v, JoinPoint joinPoint){
        listener.fragment.mChatPresenter.connectInternet();
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {initJoinPoints();}
    public static void initJoinPoints(){
        Factory factory = new Factory("MiniImChatFragment.java",ConnectInternetClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniImChatFragment$2", "android.view.View", "v", "", "void"),156);
    }
}

package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DismissClickListener implements View.OnClickListener {
    public final MiniImChatFragment fragment;
    public DismissClickListener(MiniImChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v,new DismissClickClosure(new Object[]{this,v,joinPoint}).linkClosureAndJoinPoint(69648));
    }


    public static final void handleClick(DismissClickListener listener, View v, JoinPoint joinPoint){
        listener.fragment.onDissViewClick();
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {initJoinPoints();}
    public static void initJoinPoints(){
        Factory factory = new Factory("MiniImChatFragment.java",DismissClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniImChatFragment$19", "android.view.View", "v", "", "void"),726);
    }
}

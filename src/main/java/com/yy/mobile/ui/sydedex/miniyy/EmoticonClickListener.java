package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EmoticonClickListener implements View.OnClickListener {
    public final MiniImChatFragment fragment;
    public EmoticonClickListener(MiniImChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,view);
        ClickEventHook.aspectOf().clickFilterHook(view,new EmoticonClickClosure(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
    }


    public static final void handleClick(EmoticonClickListener listener, View view, JoinPoint joinPoint){
        listener.fragment.hideIME();
        listener.fragment.hideGallery();
        listener.fragment.showEmoticonsView();
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {initJoinPoints();}
    public static void initJoinPoints(){
        Factory factory = new Factory("MiniImChatFragment.java",EmoticonClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniImChatFragment$13", "android.view.View", "view", "", "void"),662);
    }
}

package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class KeyboardClickListener implements View.OnClickListener {
    public final MiniImChatFragment fragment;
    public KeyboardClickListener(MiniImChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,view );
        ClickEventHook.aspectOf().clickFilterHook(view,new KeyboardClickClosure(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
    }


    public static final void handleClick(KeyboardClickListener listener, View view, JoinPoint joinPoint){
        listener.fragment.showKeyBoard();
        listener.fragment.hideGallery();
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {initJoinPoints();}
    public static void initJoinPoints(){
        Factory factory = new Factory("MiniImChatFragment.java",KeyboardClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniImChatFragment$14", "android.view.View", "view", "", "void"),670);
    }
}

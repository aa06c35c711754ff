package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImageClickListener implements View.OnClickListener {
    public final MiniImChatFragment fragment;
    public ImageClickListener(MiniImChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,view);
        ClickEventHook.aspectOf().clickFilterHook(view,new ImageClickClosure(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
    }


    public static final void handleClick(ImageClickListener listener, View view, JoinPoint joinPoint){
        listener.fragment.checkImageStoragePermission();
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {initJoinPoints();}
    public static void initJoinPoints(){
        Factory factory = new Factory("MiniImChatFragment.java",ImageClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick", "com.yy.mobile.ui.sydedex.miniyy.MiniImChatFragment$16", "android.view.View", "view", "", "void"),685);
    }
}

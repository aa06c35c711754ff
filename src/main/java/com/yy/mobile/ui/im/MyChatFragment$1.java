package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Retry-bar click listener. Its body runs only through the closure handed to ClickEventHook, never
 * directly from onClick.
 */
public class MyChatFragment$1 implements View.OnClickListener {
    
    public MyChatFragment$1(final com.yy.mobile.ui.im.MyChatFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    public final com.yy.mobile.ui.im.MyChatFragment fragment;
    public static JoinPoint.StaticPart clickJoinPoint = null;
    
    static {
        // Runs at class load, so clickJoinPoint is set before any onClick can use it.
        MyChatFragment$1.ajc$preClinit();
    }
    
    @Override
    public void onClick(android.view.View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        // The array order must match the indexes read in ClickClosure.run(). ClickEventHook
        // decides whether the body is invoked.
        ClickEventHook.aspectOf().clickFilterHook(v,new MyChatFragment$1$ClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
    
    public static void ajc$preClinit() {
        Factory factory = new Factory("MyChatFragment.java", MyChatFragment$1.class);
        MyChatFragment$1.clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.MyChatFragment$1", "android.view.View", "v", "", "void"), 74);
    }
    
    public static final void onClickBody(com.yy.mobile.ui.im.MyChatFragment$1 ajc$this, android.view.View v, JoinPoint jp) {
        // The presenter decides, based on its last network check, whether to log in again or open
        // settings.
        ajc$this.fragment.mPresenter.tryRelogin();
    }
}

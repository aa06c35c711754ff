/*
 * A click listener that makes its fragment choose a picture, but only by way of ClickEventHook.
 * onClick builds a join point and packs itself, the view and that join point into a closure. It
 * hands the closure to clickFilterHook, which decides whether onClick_aroundBody0 runs. The static
 * part that describes onClick is built once, when the class loads.
 */
package com.yy.mobile.ui.im.chat.base;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BaseChatFragment$9 implements View.OnClickListener {
    public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
    public final BaseChatFragment fragment;

    static {
        // This must run before any onClick, so that ajc$tjp_0 is non-null when makeJP reads it.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("BaseChatFragment.java", BaseChatFragment$9.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.base.BaseChatFragment$9", "android.view.View", "view", "", "void"), 576);
    }

    public BaseChatFragment$9(BaseChatFragment baseChatFragment) {
        this.fragment = baseChatFragment;
    }

    @Override
    public void onClick(View view) {
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        aspectOf.clickFilterHook(view, new BaseChatFragment$9$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(BaseChatFragment$9 listener, View view, JoinPoint joinPoint) {
        listener.fragment.choosePicture();
    }
}

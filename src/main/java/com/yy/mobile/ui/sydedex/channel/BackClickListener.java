/*
 * Handles the title bar's back button for the channel fragment. Each click is handed to
 * ClickEventHook's filter together with a BackClickClosure, whose run calls onClickBody, and
 * onClickBody finishes the fragment's host activity. The static join-point descriptor is built
 * once in the static initializer, so it is already set when the first onClick uses it.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {
    final FavorGameMobileChannelFragment fragment;

    BackClickListener(FavorGameMobileChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        // 点击先交给 ClickEventHook 过滤，再执行 onClickBody
        ClickEventHook.aspectOf().clickFilterHook(arg0, new BackClickClosure(new Object[]{this, arg0, Factory.makeJP(clickJoinPoint, this, this, arg0)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Filled by initJoinPoints from the static block; onClick passes it to Factory.makeJP to build
     * a fresh join point for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static final void onClickBody(com.yy.mobile.ui.sydedex.channel.BackClickListener dspClickListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        dspClickListener.fragment.getActivity().finish();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FavorGameMobileChannelFragment.java", BackClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameMobileChannelFragment$3", "android.view.View", "v", "", "void"), 125);
    }

    static {
        initJoinPoints();
    }
}

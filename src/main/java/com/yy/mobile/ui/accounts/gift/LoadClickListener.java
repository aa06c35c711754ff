/*
 * Handles the reload click for MyGiftTimeFragment through the AspectJ click hook: onClick packs
 * the listener, the view and a JoinPoint into a LoadClickClosure and hands it to ClickEventHook,
 * whose filter decides whether onClickAroundBody runs.
 */
package com.yy.mobile.ui.accounts.gift;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class LoadClickListener implements View.OnClickListener {
    public final MyGiftTimeFragment fragment;

    public LoadClickListener(MyGiftTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);

        // 点击先经 ClickEventHook 过滤，再执行 onClickAroundBody
        ClickEventHook.aspectOf().clickFilterHook(v, new LoadClickClosure(new Object[]{
                this, v, joinPoint
        }).linkClosureAndJoinPoint(0x11010));

    }

    /**
     * Built once by the static initializer before any click; it describes onClick as a
     * method-execution join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        preClinit();
    }

    public static void preClinit() {
        Factory factory = new Factory("MyGiftTimeFragment.java", LoadClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.gift.MyGiftTimeFragment$2", "android.view.View", "v", "", "void"), 177);
    }

    public static final void onClickAroundBody(LoadClickListener listener, View v, JoinPoint joinPoint) {
        // Restarts paging from scratch: with curPage at 0, the next successful response becomes
        // page 1, so updateListView replaces the adapter's rows instead of appending.
        listener.fragment.showLoading(listener.fragment.mRootView);
        listener.fragment.curPage = 0;
        listener.fragment.lastId = 0;
        listener.fragment.isLastPage = false;
        listener.fragment.queryMyReceiveGiftByTime();


    }

}

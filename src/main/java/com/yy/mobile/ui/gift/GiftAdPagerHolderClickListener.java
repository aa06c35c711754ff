/*
 * Click listener for a gift banner page that hands every click to the ClickEventHook aspect
 * instead of acting on it directly. onClick builds an AspectJ join point from the static part
 * prepared at class load and packs the listener, view and join point into a closure for
 * clickFilterHook. When that closure runs, onClickBody passes the stored TopTagInfo to the
 * holder's handleBannerClick.
 */
package com.yy.mobile.ui.gift;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.amuse.bean.TopTagInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class GiftAdPagerHolderClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;
    private final TopTagInfo info;
    private final GiftAdPagerHolder holder;

    static {
        // Builds the static join point once, before any onClick can need it.
        initJoinPoints();
    }

    GiftAdPagerHolderClickListener(GiftAdPagerHolder holder, TopTagInfo info) {
        this.holder = holder;
        this.info = info;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", GiftAdPagerHolderClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.gift.GiftAdPagerHolder$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
    }

    final static void onClickBody(GiftAdPagerHolderClickListener listener, View v, JoinPoint thisJoinPoint) {
        listener.holder.handleBannerClick(listener.info, v);
    }

    // The click body runs through the click filter aspect.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        // The order listener, view, join point must match the indexes that
        // GiftAdPagerHolderClickListenerClosure.run reads.
        Object[] state = new Object[]{this, v, joinPoint};
        aspect.clickFilterHook(v, new GiftAdPagerHolderClickListenerClosure(state).linkClosureAndJoinPoint(69648));
    }
}

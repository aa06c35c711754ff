/*
 * Handles a tap on a hot-chat banner page. onClick puts the listener, the view and an AspectJ join
 * point into a HotChatClickClosure for ClickEventHook. When the hook proceeds, handleClick records
 * the click under the banner's name with both statistics and the reporter, then opens the banner's
 * link URL.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.lorranex.common.proto.rank.YypRank;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotChatClickListener implements View.OnClickListener {
    final HotChatBannerHolder holder;
    final YypRank.PbHotRankItem banner;

    HotChatClickListener(HotChatBannerHolder holder,YypRank.PbHotRankItem banner) {
        this.holder = holder;
        this.banner = banner;
    }

    /**
     * Set once in the static initializer and reused by every click on any instance.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("HotChatBannerHolder.java", HotChatClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.square.HotChatBannerHolder$1",
                "android.view.View", "v", "", "void"), 92);
    }

    static final void handleClick(HotChatClickListener listener, View v, JoinPoint joinPoint) {
        {
            // The second argument here is the fixed string "-1", whereas BannerClickListener
            // passes the banner weight in this position.
            CoreManager.getCore(com.garvato.business.statistic.StatisticReporter.class).onBannerClick(listener.banner.getName(), "-1");
            CoreManager.getReporter().reportHotChatBannerClick(listener.banner.getName());
            // The navigation context comes from the holder's image view, the view this listener is
            // attached to in applyView, not from the clicked view v.
            NavigationUtils.navTo(listener.holder.imageView.getContext(), listener.banner.getLinkUrl());
        }
    }

    // The click goes through ClickEventHook, which decides whether handleClick runs.
    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickPoint, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        aspect.clickFilterHook(v, new HotChatClickClosure(new Object[]{this, v, jp}).linkClosureAndJoinPoint(69648));
    }
}

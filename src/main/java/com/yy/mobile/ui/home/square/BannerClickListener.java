/*
 * Handles a tap on one banner page. onClick builds an AspectJ join point from a static part that
 * is created once, puts the listener, the view and that join point into a BannerClickClosure, and
 * passes it to ClickEventHook.clickFilterHook. When the hook proceeds, the closure calls
 * handleClick. handleClick reports the tap according to the holder's fromType, then navigates with
 * the banner through the holder's NavToManager.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.amuse.bean.TopTagInfo;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BannerClickListener implements View.OnClickListener{
    final BannerPagerHolder holder;
    final TopTagInfo banner;
    BannerClickListener(BannerPagerHolder holder,TopTagInfo banner) {
        this.holder = holder;
        this.banner = banner;
    }

    /**
     * Set once by the static initializer below and shared by every onClick call on any instance,
     * so each join point reuses the same static description.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initClickPoint();
    }
    private static void initClickPoint() {
        Factory factory = new Factory("BannerPagerHolder.java",BannerClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.square.BannerPagerHolder$1",
                "android.view.View", "v", "", "void"), 70);
    }

    /**
     * Static so that the closure can call it with the captured listener; all of the state it reads
     * comes from that listener's holder and banner.
     */
    static final void handleClick(
            BannerClickListener listener ,View v,JoinPoint joinPoint){
        {
            // Null text fields become empty strings for the reporter calls, but the statistics
            // call in the piazza branch gets tagName exactly as stored.
            String tagName = listener.banner.tagName == null ? "" : listener.banner.tagName;
            String subName = listener.banner.subName == null ? "" : listener.banner.subName;
            String url = listener.banner.url == null ? "" : listener.banner.url;
            // Only PIAZZA_BANNER and AMUSE_BANNER are reported; any other fromType skips reporting
            // and still reaches the navigation step.
            if (listener.holder.fromType == BannerPagerHolder.PIAZZA_BANNER) {
                CoreManager.getCore(com.garvato.business.statistic.StatisticReporter.class).onBannerClick(listener.banner.tagName, String.valueOf(listener.banner.weight));
                CoreManager.getReporter().reportPiazzaBannerClick(tagName, subName, url);
            } else if (listener.holder.fromType == BannerPagerHolder.AMUSE_BANNER) {
                CoreManager.getCore(com.garvato.business.statistic.StatisticReporter.class).onAmuseBannerClick();
                CoreManager.getReporter().reportAmuseBannerClick(tagName, subName, url);
            }

            // Navigation happens only when the holder was built with a non-null NavToManager.
            if (listener.holder.mNavToManager != null) {
                listener.holder.mNavToManager.navTo(listener.banner);
            }
        }
    }

    // The click goes through ClickEventHook, which decides whether handleClick runs.
    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickPoint,this,this,v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        aspect.clickFilterHook(v, new BannerClickClosure(new Object[]{this,v,jp}).linkClosureAndJoinPoint(69648));
    }
}

/*
 * Handles taps on rows of the activities list, with each tap passed through the ClickEventHook
 * aspect first. onClick packs the listener, view and join point into
 * HotActivitiesItemClickListenerClosure for clickFilterHook, and the closure's run calls
 * onClickBody. onClickBody reaches the activity through the adapter, checks the network, reports
 * hot-activity clicks, and opens the row's BannerVo action.
 */
package com.yy.mobile.ui.home;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.NetworkUtils;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.vo.BannerVo;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HotActivitiesItemClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Kept to reach the host activity for its type, its toast and its context.
     */
    final HotActivitiesActivity.MyActivitiesAdapter adapter;
    final BannerVo bannerVo;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HotActivitiesActivity.java", HotActivitiesItemClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.HotActivitiesActivity$MyActivitiesAdapter$1", "android.view.View", "view", "", "void"), 168);
    }

    HotActivitiesItemClickListener(HotActivitiesActivity.MyActivitiesAdapter adapter, BannerVo vo) {
        this.adapter = adapter;
        this.bannerVo = vo;
    }

    final static void onClickBody(HotActivitiesItemClickListener listener, View view, JoinPoint thisJoinPoint) {
        // Without a network, nothing is reported or opened, and a toast is shown instead.
        if (!NetworkUtils.isNetworkAvailable(listener.adapter.getHostActivity())) {
            listener.adapter.getHostActivity().toast("网络错误");
            return;
        }
        final BannerVo bannerVo = listener.bannerVo;
        // A null banner is ignored, with no toast and no navigation.
        if (bannerVo != null) {
            // Only clicks on hot activities are reported.
            if (listener.adapter.getHostActivity().mActivityType == HotActivitiesActivity.HOT_ACTIVITY) {
                CoreManager.getCore(StatisticReporter.class).reportActivityClick(bannerVo.getAction(), 1);
            }
            // The same action string serves as both the reported value and the navigation target.
            NavigationUtils.navTo(listener.adapter.getHostActivity(), bannerVo.getAction());
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        aspect.clickFilterHook(view, new HotActivitiesItemClickListenerClosure(state).linkClosureAndJoinPoint(69648));
    }
}

/*
 * Back-button listener whose click goes through the ClickEventHook aspect. onClick wraps the
 * listener, view and join point in HotActivitiesBackClickListenerClosure for clickFilterHook.
 * onClickBody, which that closure runs, finishes the held activity.
 */
package com.yy.mobile.ui.home;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Closes the hot activities screen from the title bar's back button.
 */
class HotActivitiesBackClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;
    final HotActivitiesActivity activity;

    static {
        // The static join point is built once at class load and reused by every onClick.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HotActivitiesActivity.java", HotActivitiesBackClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.HotActivitiesActivity$2", "android.view.View", "v", "", "void"), 97);
    }

    HotActivitiesBackClickListener(HotActivitiesActivity activity) {
        this.activity = activity;
    }

    final static void onClickBody(HotActivitiesBackClickListener listener, View v, JoinPoint thisJoinPoint) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        // The element order must match the indexes that HotActivitiesBackClickListenerClosure.run
        // reads.
        Object[] state = new Object[]{this, v, joinPoint};
        aspect.clickFilterHook(v, new HotActivitiesBackClickListenerClosure(state).linkClosureAndJoinPoint(69648));
    }
}

package com.yy.mobile.ui.auction;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-arrow listener for the title bar. Holding the activity lets the arrow reuse its back
 * handling.
 */
public class StartAuctionActivity$BackClickListener implements View.OnClickListener {
    public final StartAuctionActivity activity;
    public static JoinPoint.StaticPart onClickPoint;

    static {
        initJoinPoints();
    }

    public StartAuctionActivity$BackClickListener(StartAuctionActivity activity) {
        this.activity = activity;
    }


    public static void initJoinPoints() {
        Factory conjoin = new Factory("StartAuctionActivity.java", StartAuctionActivity$BackClickListener.class);
        onClickPoint = conjoin.makeSJP("method-execution", conjoin.makeMethodSig("1", "onClick", "com.yy.mobile.ui.auction.StartAuctionActivity$1", "android.view.View", "v", "", "void"), 111);
    }

    public static final void doOnClick(StartAuctionActivity$BackClickListener aspectOf, View v, JoinPoint conjoinPoint) {
        // Goes through onBackPressed, so the arrow saves the draft the same way the back key does.
        aspectOf.activity.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        JoinPoint conjoinPoint = Factory.makeJP(onClickPoint, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = {this, v, conjoinPoint};
        // The state array order {listener, view, joinPoint} must match what the closure reads.
        aspectOf.clickFilterHook(v, new StartAuctionActivity$BackClickListener$ClickClosure(state).linkClosureAndJoinPoint(69648));
    }
}

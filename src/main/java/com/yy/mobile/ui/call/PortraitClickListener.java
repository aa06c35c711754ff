/*
 * Handles a tap on a row's portrait. onClick wraps the click in a join point and a
 * PortraitClickClosure and hands both to ClickEventHook's click filter, which decides whether
 * handleClick runs.
 */
package com.yy.mobile.ui.call;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PortraitClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, built once in the class initializer and reused
     * for every click.
     */
    private static JoinPoint.StaticPart joinPoint;

    final CallHistoryItem owner;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CallHistoryItem.java", PortraitClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallHistoryItem$1", "android.view.View", "v",
                        "", "void"),
                65);
    }

    PortraitClickListener(CallHistoryItem owner) {
        this.owner = owner;
    }

    /**
     * Reports the recent-contact entrance statistic with value 1, then opens the user info page
     * for the record's opposite uid using the item's context.
     */
    static final void handleClick(PortraitClickListener listener, View v, JoinPoint point) {
        CoreManager.getCore(StatisticReporter.class).reportRecentContactEnteanceStatistic(1);
        NavigationUtils.toUserInfo(listener.owner.getContext(), listener.owner.mData.getOppositeUid());
    }

    @Override
    public void onClick(View v) {
        // Route the click through the click filter aspect before handling it
        JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The element order must match the casts in PortraitClickClosure.run.
        Object[] os = {this, v, point};
        hook.clickFilterHook(v, new PortraitClickClosure(os).linkClosureAndJoinPoint(69648));
    }
}

/*
 * Handles a tap on the top bar's history button. onClick puts the listener, the view and an
 * AspectJ join point into a HistoryClickClosure and hands it to ClickEventHook. If the hook
 * proceeds, handleClick pushes the value true under the K_SHOW_DIALOG key through RxUtils, for any
 * subscriber to that key to act on.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.RxUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HistoryClickListener implements View.OnClickListener {
    final HotChatTopBarItem.BannerHolder holder;

    HistoryClickListener(HotChatTopBarItem.BannerHolder holder) {
        this.holder = holder;
    }

    /**
     * Built once in the static initializer and shared by all clicks on every instance of this
     * listener.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("HotChatTopBarItem.java", HistoryClickListener.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.square.HotChatTopBarItem$BannerHolder$2",
                        "android.view.View", "v", "", "void"), 61);
    }

    static final void handleClick(HistoryClickListener listener, View v, JoinPoint joinPoint) {
        {
            RxUtils.instance().push("K_SHOW_DIALOG", true);
        }
    }

    // The click goes through ClickEventHook, which decides whether handleClick runs.
    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickPoint, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        aspect.clickFilterHook(v, new HistoryClickClosure(new Object[]{this, v, jp}).linkClosureAndJoinPoint(69648));
    }
}

/*
 * Handles a tap on the top bar's search button. onClick puts the listener, the view and an AspectJ
 * join point into a SearchClickClosure and passes it to ClickEventHook. If the hook proceeds,
 * handleClick opens the search screen through NavigationUtils.
 */
package com.yy.mobile.ui.home.square;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchClickListener implements View.OnClickListener {
    final HotChatTopBarItem.BannerHolder holder;

    SearchClickListener(HotChatTopBarItem.BannerHolder holder) {
        this.holder = holder;
    }

    /**
     * Set once in the static initializer and shared by every click on any instance.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("HotChatTopBarItem.java", SearchClickListener.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.square.HotChatTopBarItem$BannerHolder$1"
                        , "android.view.View", "v", "", "void"), 55);
    }

    static final void handleClick(SearchClickListener listener, View v, JoinPoint joinPoint) {
        {
            // Starts the search screen from the clicked view's own context rather than from
            // anything stored in the holder.
            NavigationUtils.toSearchActivity(v.getContext());
        }
    }

    // The click goes through ClickEventHook, which decides whether handleClick runs.
    @Override
    public void onClick(View v) {
        JoinPoint jp = Factory.makeJP(clickPoint, this, this, v);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        aspect.clickFilterHook(v, new SearchClickClosure(new Object[]{this, v, jp}).linkClosureAndJoinPoint(69648));
    }
}

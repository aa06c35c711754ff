package com.yy.mobile.ui.search.item;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Click handler for the history delete view. It holds its owning item so handleClick can reach
 * that item's listener.
 */
public class SearchHomeTitleItem$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final SearchHomeTitleItem this$0;

    static {
        // The static join point part must exist before the first onClick passes it to
        // Factory.makeJP.
        SearchHomeTitleItem$1.ajc$preClinit();
    }

    public SearchHomeTitleItem$1(SearchHomeTitleItem searchHomeTitleItem) {
        this$0 = searchHomeTitleItem;
    }

    // Routes the click through the click-filter aspect.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        // handleClick runs only if the aspect proceeds with the closure. If the click is filtered,
        // the listener is not called.
        ClickEventHook.aspectOf().clickFilterHook(v, new SearchHomeTitleItem$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static final void handleClick(SearchHomeTitleItem$1 listener, View v, JoinPoint joinPoint) {
        // With no listener set, the click does nothing.
        if (listener.this$0.mOnClearHistoryClickListener != null) {
            listener.this$0.mOnClearHistoryClickListener.onClearHistoryClick();
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SearchHomeTitleItem.java", SearchHomeTitleItem$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.search.item.SearchHomeTitleItem$1", "android.view.View", "v", "", "void"), 37);
    }
}

/*
 * Click listener for one share item in the invite grid that hands each tap to an AspectJ click
 * filter. The static initializer builds the join point static part once. onClick uses it to make a
 * join point, packs the listener, view and join point into a closure, and passes that closure to
 * ClickEventHook. If the hook proceeds, onClickBody forwards the stored item to the adapter's
 * onShareClick.
 */
package com.yy.mobile.ui.sydedex.channelview;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class InviteItemClickListener implements View.OnClickListener {

    /**
     * Set by the static initializer before any instance can exist, and shared by every onClick
     * call to describe the intercepted method.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    public final ShareDialog.InviteAdapter adapter;
    public final ShareItem item;

    static {
        initStaticParts();
    }

    public InviteItemClickListener(ShareDialog.InviteAdapter adapter, ShareItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("ShareDialog.java", InviteItemClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.ShareDialog$InviteAdapter$1",
                "android.view.View", "view", "", "void"), 293);
    }

    /**
     * Runs only when the click filter hook proceeds through the closure; the adapter then ignores
     * null items and items without a share callback.
     */
    public static final void onClickBody(InviteItemClickListener listener, View view, JoinPoint point) {
        listener.adapter.onShareClick(listener.item);
    }

    // The click is routed through the click filter aspect before the body runs.
    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order is fixed: the closure casts slot 0 to the listener, slot 1 to the view and
        // slot 2 to the join point.
        Object[] args = {this, view, point};
        hook.clickFilterHook(view, new InviteItemClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}

/*
 * Click listener for the square-share button that sends each tap through an AspectJ click filter.
 * onClick builds a join point from the static part made at class load and packs the listener, view
 * and join point into a closure. It passes the closure to ClickEventHook, and if the hook
 * proceeds, onClickBody calls the share callback of the dialog's square item.
 */
package com.yy.mobile.ui.sydedex.channelview;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class SquareShareClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart clickStaticPart = null;

    public final ShareDialog shareDialog;

    static {
        initStaticParts();
    }

    public SquareShareClickListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    public static void initStaticParts() {
        Factory factory = new Factory("ShareDialog.java", SquareShareClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.ShareDialog$1", "android.view.View", "v",
                "", "void"), 160);
    }

    /**
     * Reads mSquartItem at tap time rather than at construction, so it uses whichever item
     * setPlatForms last kept.
     */
    public static final void onClickBody(SquareShareClickListener listener, View v, JoinPoint point) {
        listener.shareDialog.mSquartItem.getOnShare().onClick();
    }

    // The click is routed through the click filter aspect before the body runs.
    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The array order must match the closure's casts: listener, then view, then join point.
        Object[] args = {this, v, point};
        hook.clickFilterHook(v, new SquareShareClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

}

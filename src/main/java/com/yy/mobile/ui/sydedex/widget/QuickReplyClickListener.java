/*
 * Handles a tap on one quick-reply row through the ClickEventHook aspect. onClick builds a join
 * point and a ClickClosure. It passes both to clickFilterHook instead of acting on the tap itself.
 * Only when the closure runs does onClickBody pass this row's text to the view's current listener.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuickReplyClickListener implements View.OnClickListener {

    public final ChannelMsgQuickReplyView quickReplyView;
    public final String msg;

    public QuickReplyClickListener(ChannelMsgQuickReplyView quickReplyView, String msg) {
        this.quickReplyView = quickReplyView;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        QuickReplyClickListener lt = this;
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, lt, lt, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        ClickClosure closure = new ClickClosure(new Object[]{lt, v, joinPoint});
        hook.clickFilterHook(v, closure.linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(QuickReplyClickListener lt, View v, JoinPoint joinPoint) {
        // The listener is read through the view at tap time, so the current listener is used, not
        // one captured at bind time.
        if (lt.quickReplyView.mListener != null) {
            lt.quickReplyView.mListener.onQuickReplyClicked(lt.msg);
        }
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;

    public static void initJoinPoints() {
        Factory by = new Factory("ChannelMsgQuickReplyView.java", QuickReplyClickListener.class);
        clickJoinPoint = by.makeSJP("method-execution", by.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelMsgQuickReplyView$QuickReplyAdapter$1", "android.view.View", "v", "", "void"), 133);
    }

    static {
        // Runs when the class loads, so clickJoinPoint is set before any onClick passes it to
        // Factory.makeJP.
        QuickReplyClickListener.initJoinPoints();
    }
}

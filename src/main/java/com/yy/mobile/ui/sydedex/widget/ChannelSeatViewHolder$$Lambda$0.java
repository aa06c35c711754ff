/*
 * Click listener for a seat's attention icon that sends every click through ClickEventHook before
 * passing it to ChannelSeatViewHolder.onAttentionClick. onClick builds a join point from the
 * static part created once when the class loads. It packs receiver, view and join point into the
 * array that the companion closure unpacks, then passes that closure to clickFilterHook. The
 * holder is reached only when that closure runs.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class ChannelSeatViewHolder$$Lambda$0 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint0;
    private final ChannelSeatViewHolder holder;

    ChannelSeatViewHolder$$Lambda$0(ChannelSeatViewHolder channelSeatViewHolder) {
        this.holder = channelSeatViewHolder;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", ChannelSeatViewHolder$$Lambda$0.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelSeatViewHolder$$Lambda$0", "android.view.View", "arg0", "", "void"), 0);
    }

    /**
     * Only delegates, so the follow behaviour itself lives in the holder.
     */
    static final void onClick_aroundBody0(ChannelSeatViewHolder$$Lambda$0 channelSeatViewHolder$$Lambda$0, View view, JoinPoint joinPoint) {
        channelSeatViewHolder$$Lambda$0.holder.onAttentionClick(view);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPoint0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] objArr = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new ChannelSeatViewHolder$$Lambda$0$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
    }
}

package com.yy.mobile.ui.sydedex.channelview.channelmenu;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Per-item click listener. Clicks go through ClickEventHook before the item's own listener runs.
 */
public class ChannelBottomPagerView$ChannelBottomAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public final ChannelBottomPagerView.ChannelBottomAdapter adapter;
    public final int position;

    static {
        // Static join point descriptors are built once at class load, so each click only creates
        // the dynamic join point.
        ajc$preClinit();
    }

    public ChannelBottomPagerView$ChannelBottomAdapter$1(ChannelBottomPagerView.ChannelBottomAdapter channelBottomAdapter, int i) {
        this.adapter = channelBottomAdapter;
        this.position = i;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelBottomPagerView.java", ChannelBottomPagerView$ChannelBottomAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 215);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.channelmenu.ChannelBottomPagerView$ChannelBottomAdapter$1", "android.view.View", "v", "", "void"), 214);
    }

    public static final void onClick_aroundBody0(ChannelBottomPagerView$ChannelBottomAdapter$1 listener, View view, JoinPoint joinPoint) {
        // The item is looked up at click time by the bound position. An item without a click
        // listener ignores the click.
        if (((ChannelMenuItem) listener.adapter.mItems.get(listener.position)).getClickListener() != null) {
            View.OnClickListener clickListener = ((ChannelMenuItem) listener.adapter.mItems.get(listener.position)).getClickListener();
            JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_0, listener, clickListener, view);
            // The hook is told about the item listener's call before that listener runs.
            ClickEventHook.aspectOf().clickOutInClickListenerHook(view, callJoinPoint);
            clickListener.onClick(view);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, joinPoint};
        // The body is not run directly here. clickFilterHook receives a closure wrapping
        // onClick_aroundBody0 with this listener, the view and the join point.
        hook.clickFilterHook(view, new ChannelBottomPagerView$ChannelBottomAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}

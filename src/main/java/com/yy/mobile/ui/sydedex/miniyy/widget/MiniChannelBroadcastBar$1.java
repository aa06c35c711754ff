package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Click listener for the bar itself. Every tap passes the click filter and then ends in stopEdit
 * on the owning bar.
 */
public class MiniChannelBroadcastBar$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final MiniChannelBroadcastBar this$0;

    static {
        ajc$preClinit();
    }

    public MiniChannelBroadcastBar$1(MiniChannelBroadcastBar miniChannelBroadcastBar) {
        this.this$0 = miniChannelBroadcastBar;
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The array order is listener, view, join point, and
        // MiniChannelBroadcastBar$1$OnClickClosure.run casts in that same order.
        Object[] args = {this, view, point};
        hook.clickFilterHook(view, new MiniChannelBroadcastBar$1$OnClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MiniChannelBroadcastBar.java", MiniChannelBroadcastBar$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniChannelBroadcastBar$1", "android.view.View", "v", "", "void"), 52);
    }

    public static final void onClick_aroundBody0(MiniChannelBroadcastBar$1 clickListener, View view, JoinPoint joinPoint) {
        clickListener.this$0.stopEdit();
    }
}

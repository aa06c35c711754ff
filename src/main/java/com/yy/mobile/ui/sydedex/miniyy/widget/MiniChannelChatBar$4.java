package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Click listener for linChat. Each tap passes the click filter and then closes the bar through
 * stopEdit.
 */
public class MiniChannelChatBar$4 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final MiniChannelChatBar this$0;

    static {
        ajc$preClinit();
    }

    public MiniChannelChatBar$4(MiniChannelChatBar miniChannelChatBar) {
        this.this$0 = miniChannelChatBar;
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order listener, view, join point must match the casts in
        // MiniChannelChatBar$4$OnClickClosure.run.
        Object[] args = {this, view, point};
        hook.clickFilterHook(view, new MiniChannelChatBar$4$OnClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MiniChannelChatBar.java", MiniChannelChatBar$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniChannelChatBar$4", "android.view.View", "v", "", "void"), 128);
    }

    public static final void onClick_aroundBody0(MiniChannelChatBar$4 clickListener, View view, JoinPoint joinPoint) {
        clickListener.this$0.stopEdit();
    }
}

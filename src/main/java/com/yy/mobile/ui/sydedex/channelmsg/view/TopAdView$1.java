package com.yy.mobile.ui.sydedex.channelmsg.view;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener that passes each click through ClickEventHook before calling onAdClick.
 */
public class TopAdView$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final TopAdView this$0;

    static {
        ajc$preClinit();
    }

    public TopAdView$1(TopAdView view) {
        this$0 = view;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("TopAdView.java", TopAdView$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelmsg.view.TopAdView$1",
                        "android.view.View", "v", "", "void"), 95);
    }

    /**
     * Real click body. It runs only when the hook proceeds with the closure.
     */
    public static final void onClick_aroundBody0(TopAdView$1 listener, View view, JoinPoint joinPoint) {
        listener.this$0.onAdClick();
    }

    // 点击经 ClickEventHook 过滤后再执行
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // This order must match the indexes read in TopAdView$1$AjcClosure1.run.
        Object[] state = {this, view, joinPoint};
        hook.clickFilterHook(view, new TopAdView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}

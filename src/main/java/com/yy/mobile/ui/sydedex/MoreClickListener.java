package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the "more" game overlay. onClick does not run the body directly; it hands it as a closure
 * to ClickEventHook.clickFilterHook.
 */
class MoreClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MobileChannelFragment fragment;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer, so ajc$tjp_0 is set before any onClick builds a join
     * point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MobileChannelFragment.java", MoreClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.MobileChannelFragment$2",
                "android.view.View", "v", "", "void"), 142);
    }

    MoreClickListener(MobileChannelFragment fragment) {
        this.fragment = fragment;
    }

    // Original click body, invoked through the click filter aspect
    static final void onClick_aroundBody0(MoreClickListener listener, View v, JoinPoint joinPoint) {
        // The overlay is only made visible if it is not already shown.
        if (listener.fragment.moreLayout.getVisibility() != View.VISIBLE) {
            listener.fragment.moreLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new MoreClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}

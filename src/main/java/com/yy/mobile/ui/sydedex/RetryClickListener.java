/*
 * Retries loading the tab list by calling MobileChannelFragment.requestData, once the click passes
 * ClickEventHook.clickFilterHook. onClick hands the hook an AjcClosure1 holding the listener, view
 * and join point, and the hook decides whether the body runs.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

class RetryClickListener implements View.OnClickListener {
    /**
     * Prepared once at class load by ajc$preClinit and reused by each click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MobileChannelFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MobileChannelFragment.java", RetryClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.MobileChannelFragment$8",
                "android.view.View", "view", "", "void"), 287);
    }

    RetryClickListener(MobileChannelFragment fragment) {
        this.fragment = fragment;
    }

    // Original click body, invoked through the click filter aspect
    static final void onClick_aroundBody0(RetryClickListener listener, View view, JoinPoint joinPoint) {
        // There is no hasData check here. A retry after the tabs are loaded still sends a request,
        // but getHomeTabList ignores the reply.
        listener.fragment.requestData();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // AjcClosure1.run unpacks these in the same order: listener, view, join point.
        Object[] args = {this, view, joinPoint};
        hook.clickFilterHook(view, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            RetryClickListener.onClick_aroundBody0((RetryClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}

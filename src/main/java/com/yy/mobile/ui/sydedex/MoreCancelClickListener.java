/*
 * Handles the grid panel's cancel icon by hiding MobileChannelFragment.moreLayout when it is
 * visible, but only once the click goes through ClickEventHook.clickFilterHook. onClick wraps the
 * body in an AjcClosure1 together with an AspectJ join point, and the hook decides whether the
 * body runs.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

class MoreCancelClickListener implements View.OnClickListener {
    /**
     * Built once at class load by ajc$preClinit and reused for each click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MobileChannelFragment fragment;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MobileChannelFragment.java", MoreCancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.MobileChannelFragment$3",
                "android.view.View", "view", "", "void"), 151);
    }

    MoreCancelClickListener(MobileChannelFragment fragment) {
        this.fragment = fragment;
    }

    // Original click body, invoked through the click filter aspect
    static final void onClick_aroundBody0(MoreCancelClickListener listener, View view, JoinPoint joinPoint) {
        // Checking visibility first makes a click on an already hidden panel do nothing.
        if (listener.fragment.moreLayout.getVisibility() == View.VISIBLE) {
            listener.fragment.moreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // AjcClosure1.run reads the listener, view and join point back from slots 0, 1 and 2, so
        // this order must match.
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
            MoreCancelClickListener.onClick_aroundBody0((MoreCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}

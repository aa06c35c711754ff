/*
 * Handles the more icon by showing MobileChannelFragment.moreLayout if it is not already visible,
 * routing the click through ClickEventHook.clickFilterHook. onClick packs the listener, view and a
 * join point into an AjcClosure1, and the hook decides whether to run the body.
 */
package com.yy.mobile.ui.sydedex;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

class MoreClickListener implements View.OnClickListener {
    /**
     * Created once during class loading by ajc$preClinit and shared by the join point of every
     * click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MobileChannelFragment fragment;

    static {
        ajc$preClinit();
    }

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
        // A click while the panel is already visible leaves it unchanged.
        if (listener.fragment.moreLayout.getVisibility() != View.VISIBLE) {
            listener.fragment.moreLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // Slot order matters: AjcClosure1.run casts slot 0 to the listener, slot 1 to the view and
        // slot 2 to the join point.
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            MoreClickListener.onClick_aroundBody0((MoreClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}

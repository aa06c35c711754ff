/*
 * Turns two quick clicks on a view into one double-click callback. The constructor installs the
 * detector as the view's click listener. Each click goes through onClick, which packs the
 * detector, view and join point into an AjcClosure1 and passes it to the shared ClickEventHook.
 * The timing test sits in onClick_aroundBody0, reached through AjcClosure1.run. The only state
 * kept between clicks is mLastClickTimestamp.
 */
package com.yy.mobile.ui.qrcode;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class DoubleClickDetector implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Time in ms of the last unpaired click, or 0 when none is pending. Example: clicks at t and
     * t+300 fire the listener and reset this to 0, so a third click at t+600 starts a new pair
     * instead of firing again.
     */
    public long mLastClickTimestamp = 0;
    public OnDoubleClickListener mDoubleClickListener;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DoubleClickDetector.java", DoubleClickDetector.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.qrcode.DoubleClickDetector", "android.view.View", "view", "", "void"), 21);
    }

    // A second click within 500 ms of the first counts as a double click.
    public static final void onClick_aroundBody0(DoubleClickDetector detector, View view, JoinPoint point) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - detector.mLastClickTimestamp < 500) {
            OnDoubleClickListener listener = detector.mDoubleClickListener;
            if (listener != null) {
                listener.onDoubleClick(view);
            }
            detector.mLastClickTimestamp = 0;
            return;
        }
        detector.mLastClickTimestamp = currentTimeMillis;
    }

    /**
     * setOnClickListener replaces any click listener the view already had, and the view's
     * reference keeps this detector alive.
     */
    public DoubleClickDetector(View view, OnDoubleClickListener onDoubleClickListener) {
        this.mDoubleClickListener = onDoubleClickListener;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        AjcClosure1 closure = new AjcClosure1(new Object[]{this, view, point});
        hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
    }

    interface OnDoubleClickListener {
        void onDoubleClick(View view);
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override // org.aspectj.runtime.internal.AroundClosure
        public Object run(Object[] args) {
            // The indices match the array order built in onClick: detector, view, join point.
            DoubleClickDetector.onClick_aroundBody0((DoubleClickDetector) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}

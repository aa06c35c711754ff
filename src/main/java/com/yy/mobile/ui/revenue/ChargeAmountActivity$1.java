package com.yy.mobile.ui.revenue;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class ChargeAmountActivity$1 implements View.OnClickListener {

    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final ChargeAmountActivity this$0;

    static {
        ajc$preClinit();
    }

    public ChargeAmountActivity$1(ChargeAmountActivity activity) {
        this$0 = activity;
    }

    /**
     * Sets ajc$tjp_0 at class load, before onClick can read it.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("ChargeAmountActivity.java", ChargeAmountActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.revenue.ChargeAmountActivity$1", "android.view.View", "v",
                        "", "void"), 49);
    }

    /**
     * The real click action, which closes the charge screen. It runs only if the click filter
     * aspect lets the click through.
     */
    public static final void onClick_aroundBody0(ChargeAmountActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.this$0.finish();
    }

    @Override
    public void onClick(View view) {
        // The click filter aspect decides whether onClick_aroundBody0 runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, joinPoint};
        hook.clickFilterHook(view, new ChargeAmountActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}

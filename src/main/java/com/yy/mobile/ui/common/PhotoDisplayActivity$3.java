package com.yy.mobile.ui.common;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back-icon listener. Each click passes through the click filter aspect, which decides whether the
 * activity actually closes.
 */
public class PhotoDisplayActivity$3 implements View.OnClickListener
{
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final PhotoDisplayActivity activity;

    static
    {
        ajc$preClinit();
    }

    public PhotoDisplayActivity$3(
        final PhotoDisplayActivity activity)
    {
        this.activity = activity;
    }


    /**
     * Built once at class load. Every click reuses this join point description.
     */
    public static void ajc$preClinit()
    {
        Factory factory = new Factory(
            "PhotoDisplayActivity.java",
            PhotoDisplayActivity$3.class);
        ajc$tjp_0 = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "onClick",
                "com.yy.mobile.ui.common.PhotoDisplayActivity$3",
                "android.view.View",
                "v",
                "",
                "void"),
            203);
    }


    /**
     * Actual click body: closes the owning activity.
     */
    public static final void onClick_aroundBody0(
        final PhotoDisplayActivity$3 listener,
        final View view,
        final JoinPoint point)
    {
        listener.activity.finish();
    }


    @Override
    public void onClick(
        final View view)
    {
        // The click filter aspect decides whether onClick_aroundBody0 runs.
        JoinPoint jwpPoint_E = Factory.makeJP(
            PhotoDisplayActivity$3.ajc$tjp_0,
            this,
            this,
            view);
        // This array order (listener, view, join point) must match the casts in the closure's run,
        // or they fail.
        PhotoDisplayActivity$3$AjcClosure1 closure_H = new PhotoDisplayActivity$3$AjcClosure1(
            new Object[]
            {
                this,
                view,
                jwpPoint_E
            });
        ClickEventHook.aspectOf().clickFilterHook(
            view,
            closure_H.linkClosureAndJoinPoint(
                69648));
    }
}

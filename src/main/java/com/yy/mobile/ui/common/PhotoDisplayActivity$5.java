package com.yy.mobile.ui.common;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Report-icon listener, attached only when uid and photo id are both positive. Clicks pass through
 * the click filter aspect first.
 */
public class PhotoDisplayActivity$5 implements View.OnClickListener
{
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final PhotoDisplayActivity activity;

    static
    {
        ajc$preClinit();
    }

    public PhotoDisplayActivity$5(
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
            PhotoDisplayActivity$5.class);
        ajc$tjp_0 = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "onClick",
                "com.yy.mobile.ui.common.PhotoDisplayActivity$5",
                "android.view.View",
                "view",
                "",
                "void"),
            218);
    }


    /**
     * Actual click body: sends the offence report for this photo.
     */
    public static final void onClick_aroundBody0(
        final PhotoDisplayActivity$5 listener,
        final View view,
        final JoinPoint point)
    {
        listener.activity.reportUser();
    }


    @Override
    public void onClick(
        final View view)
    {
        // The click filter aspect decides whether onClick_aroundBody0 runs.
        JoinPoint jwpPoint_E = Factory.makeJP(
            PhotoDisplayActivity$5.ajc$tjp_0,
            this,
            this,
            view);
        // This array order (listener, view, join point) must match the casts in the closure's run,
        // or they fail.
        PhotoDisplayActivity$5$AjcClosure1 closure_H = new PhotoDisplayActivity$5$AjcClosure1(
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

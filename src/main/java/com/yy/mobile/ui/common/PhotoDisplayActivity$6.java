package com.yy.mobile.ui.common;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the download icon in the right slot, used when no report icon is shown. Clicks pass
 * through the click filter aspect first.
 */
public class PhotoDisplayActivity$6 implements View.OnClickListener
{
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final PhotoDisplayActivity activity;

    static
    {
        ajc$preClinit();
    }

    public PhotoDisplayActivity$6(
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
            PhotoDisplayActivity$6.class);
        ajc$tjp_0 = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "1",
                "onClick",
                "com.yy.mobile.ui.common.PhotoDisplayActivity$6",
                "android.view.View",
                "view",
                "",
                "void"),
            225);
    }


    /**
     * Actual click body: starts the permission-gated save.
     */
    public static final void onClick_aroundBody0(
        final PhotoDisplayActivity$6 listener,
        final View view,
        final JoinPoint point)
    {
        listener.activity.download();
    }


    @Override
    public void onClick(
        final View view)
    {
        // The click filter aspect decides whether onClick_aroundBody0 runs.
        JoinPoint jwpPoint_E = Factory.makeJP(
            PhotoDisplayActivity$6.ajc$tjp_0,
            this,
            this,
            view);
        // This array order (listener, view, join point) must match the casts in the closure's run,
        // or they fail.
        PhotoDisplayActivity$6$AjcClosure1 closure_H = new PhotoDisplayActivity$6$AjcClosure1(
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

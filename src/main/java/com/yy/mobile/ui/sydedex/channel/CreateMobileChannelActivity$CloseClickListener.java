/*
 * Handles the title bar's close button: a click finishes the owning activity, but only by way of
 * ClickEventHook. onClick builds a join point and a closure, and clickFilterHook decides whether
 * the closure's run reaches onClickBody. The static initializer fills onClickStaticPart before any
 * click can happen.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreateMobileChannelActivity$CloseClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final CreateMobileChannelActivity activity;

    static {
        preClinit();
    }

    public CreateMobileChannelActivity$CloseClickListener(CreateMobileChannelActivity activity) {
        this.activity = activity;
    }

    public static void preClinit() {
        // Describes onClick as a public method taking one View and returning void; onClick passes
        // this static part to makeJP.
        Factory factory = new Factory("CreateMobileChannelActivity.java", CreateMobileChannelActivity$CloseClickListener.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity$4", "android.view.View", "v", "", "void"), 530);
    }

    public static final void onClickBody(CreateMobileChannelActivity$CloseClickListener listener, View v, JoinPoint jp) {
        // Reached only through the closure, so if clickFilterHook never runs it, the activity
        // stays open.
        listener.activity.finish();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        aspect.clickFilterHook(view, new CreateMobileChannelActivity$CloseClickListener$OnClickClosure(new Object[]{
                this, view, joinPoint
        }).linkClosureAndJoinPoint(69648));
    }
}

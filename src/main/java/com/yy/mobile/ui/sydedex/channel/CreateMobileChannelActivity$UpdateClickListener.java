/*
 * Handles the title bar's confirm button in update mode by asking the activity to send the edited
 * channel name and logo, but only by way of ClickEventHook. onClick builds a join point and a
 * closure, and clickFilterHook decides whether the closure's run reaches onClickBody. The static
 * initializer sets onClickStaticPart before any click.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CreateMobileChannelActivity$UpdateClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final CreateMobileChannelActivity activity;

    static {
        preClinit();
    }

    public CreateMobileChannelActivity$UpdateClickListener(CreateMobileChannelActivity activity) {
        this.activity = activity;
    }

    public static void preClinit() {
        // Describes onClick as a public method taking one View and returning void; onClick passes
        // this static part to makeJP.
        Factory factory = new Factory("CreateMobileChannelActivity.java", CreateMobileChannelActivity$UpdateClickListener.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick",
                "com.yy.mobile.ui.sydedex.channel.CreateMobileChannelActivity$5", "android.view.View", "view", "", "void"), 539);
    }

    public static final void onClickBody(CreateMobileChannelActivity$UpdateClickListener listener, View v, JoinPoint jp) {
        // updateChannelInfo checks the network and the name first; the server reply then either
        // finishes the screen or shows a toast.
        listener.activity.updateChannelInfo();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        aspect.clickFilterHook(view, new CreateMobileChannelActivity$UpdateClickListener$OnClickClosure(new Object[]{
                this, view, joinPoint
        }).linkClosureAndJoinPoint(69648));
    }
}

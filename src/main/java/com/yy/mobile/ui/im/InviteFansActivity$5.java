package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener returned by getLoadListener. It logs and rebuilds the list through showListView, which
 * shows the no-data view again if both sources are still empty.
 */
public class InviteFansActivity$5 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final InviteFansActivity this$0;

    public InviteFansActivity$5(InviteFansActivity inviteFansActivity) {
        this.this$0 = inviteFansActivity;
    }

    public static final void onClick_aroundBody0(InviteFansActivity$5 listener, View v, JoinPoint joinPoint) {
        MLog.debug(InviteFansActivity.TAG, "getLoadListener");
        listener.this$0.showListView();
    }

    /**
     * The click passes through ClickEventHook.clickFilterHook, and showListView runs only if the
     * hook invokes the closure.
     */
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        hook.clickFilterHook(v, new InviteFansActivity$5$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static descriptor for onClick once per class load.
     */
    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("InviteFansActivity.java", InviteFansActivity$5.class);
        ajc$tjp_0 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.InviteFansActivity$5", "android.view.View", "v", "", "void"), 179);
    }
}

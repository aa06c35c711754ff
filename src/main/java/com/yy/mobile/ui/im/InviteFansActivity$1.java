package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button of the title bar; it finishes the activity.
 */
public class InviteFansActivity$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final InviteFansActivity this$0;

    public InviteFansActivity$1(InviteFansActivity inviteFansActivity) {
        this.this$0 = inviteFansActivity;
    }

    public static final void onClick_aroundBody0(InviteFansActivity$1 listener, View v, JoinPoint joinPoint) {
        listener.this$0.finish();
    }

    /**
     * The click passes through ClickEventHook.clickFilterHook, and the body runs only if the hook
     * invokes the closure.
     */
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        hook.clickFilterHook(v, new InviteFansActivity$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static descriptor for onClick once per class load, before any click.
     */
    public static void ajc$preClinit() {
        Factory joinPointFactory = new Factory("InviteFansActivity.java", InviteFansActivity$1.class);
        ajc$tjp_0 = joinPointFactory.makeSJP(JoinPoint.METHOD_EXECUTION, joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.InviteFansActivity$1", "android.view.View", "v", "", "void"), 90);
    }
}

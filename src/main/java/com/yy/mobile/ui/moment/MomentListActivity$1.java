package com.yy.mobile.ui.moment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button listener: every click is routed through ClickEventHook.clickFilterHook as a closure,
 * and the body finishes the activity.
 */
class MomentListActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MomentListActivity this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MomentListActivity.java", MomentListActivity$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.moment.MomentListActivity$1", "android.view.View", "v", "", "void"), 63);
    }

    /**
     * Click body; it only runs when the closure is invoked.
     */
    static final void onClick_aroundBody0(MomentListActivity$1 this$1, View v, JoinPoint thisJoinPoint) {
        this$1.this$0.finish();
    }

    MomentListActivity$1(MomentListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // The state order must match MomentListActivity$1$AjcClosure1.run.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook.aspectOf().clickFilterHook(view, new MomentListActivity$1$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
    }
}

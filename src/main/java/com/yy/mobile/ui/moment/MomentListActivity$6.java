package com.yy.mobile.ui.moment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Retry listener returned by getLoadListener; clicks go through ClickEventHook.clickFilterHook
 * before the body runs.
 */
class MomentListActivity$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MomentListActivity this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MomentListActivity.java", MomentListActivity$6.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.moment.MomentListActivity$6", "android.view.View", "view", "", "void"), 185);
    }

    /**
     * Without network checkNetToast fails and nothing is reset; otherwise the cursor returns to
     * page one before requesting.
     */
    static final void onClick_aroundBody0(MomentListActivity$6 this$1, View view, JoinPoint thisJoinPoint) {
        if (this$1.this$0.checkNetToast()) {
            this$1.this$0.lastScore = 0.0d;
            this$1.this$0.isLastPage = false;
            this$1.this$0.requestData();
        }
    }

    MomentListActivity$6(MomentListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The state order must match MomentListActivity$6$AjcClosure1.run.
        ClickEventHook.aspectOf().clickFilterHook(view, new MomentListActivity$6$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
    }
}

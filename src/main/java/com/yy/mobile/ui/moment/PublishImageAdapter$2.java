package com.yy.mobile.ui.moment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Add-tile listener; clicks go through ClickEventHook.clickFilterHook before the body runs.
 */
class PublishImageAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PublishImageAdapter this$0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PublishImageAdapter.java", PublishImageAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.moment.PublishImageAdapter$2", "android.view.View", "view", "", "void"), 66);
    }

    static final void onClick_aroundBody0(PublishImageAdapter$2 this$1, View view, JoinPoint thisJoinPoint) {
        // With no listener set, the click is ignored.
        if (this$1.this$0.onAddImageClickListtener != null) {
            this$1.this$0.onAddImageClickListtener.onClickAddImage();
        }
    }

    PublishImageAdapter$2(PublishImageAdapter this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The state order must match PublishImageAdapter$2$AjcClosure1.run.
        ClickEventHook.aspectOf().clickFilterHook(view, new PublishImageAdapter$2$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
    }
}

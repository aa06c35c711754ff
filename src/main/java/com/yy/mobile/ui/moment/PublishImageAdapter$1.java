package com.yy.mobile.ui.moment;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Delete listener for one image row, holding the adapter position it was bound with.
 */
class PublishImageAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PublishImageAdapter this$0;
    final int val$position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PublishImageAdapter.java", PublishImageAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.moment.PublishImageAdapter$1", "android.view.View", "view", "", "void"), 53);
    }

    /**
     * remove takes the int index, not the path; the full rebind refreshes positions and the add
     * tile.
     */
    static final void onClick_aroundBody0(PublishImageAdapter$1 this$1, View view, JoinPoint thisJoinPoint) {
        this$1.this$0.mImagePaths.remove(this$1.val$position);
        this$1.this$0.notifyDataSetChanged();
    }

    PublishImageAdapter$1(PublishImageAdapter this$0, int i) {
        this.this$0 = this$0;
        this.val$position = i;
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        // The state order must match PublishImageAdapter$1$AjcClosure1.run.
        ClickEventHook.aspectOf().clickFilterHook(view, new PublishImageAdapter$1$AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
    }
}

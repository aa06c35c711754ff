package com.yy.mobile.ime;

import android.view.View;

import com.yy.ime.GameClassify;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Edit button. It opens the editor for the checked classify as an existing keyboard by passing
 * false.
 */
class KeyboardExampleActivity$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final KeyboardExampleActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("KeyboardExampleActivity.java", KeyboardExampleActivity$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.KeyboardExampleActivity$4", "android.view.View", "view", "",
                "void"), 138);
    }

    KeyboardExampleActivity$4(KeyboardExampleActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(KeyboardExampleActivity$4 listener, View v, JoinPoint joinPoint) {
        GameClassify checked = listener.activity.mClassifyAdapter.getCurrent();
        // With no classify checked nothing opens, but polling is still stopped.
        if (checked != null) {
            KeyboardEditActivity.launch(listener.activity.getContext(), checked.getTitle(), false);
        }
        listener.activity.cleanStatus();
    }

    // Clicks are filtered by the click aspect before the body runs.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new KeyboardExampleActivity$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}

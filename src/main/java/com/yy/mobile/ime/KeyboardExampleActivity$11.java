package com.yy.mobile.ime;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button on the title bar. It goes through onBackPressed so that cleanStatus runs just as it
 * does for the hardware back key.
 */
class KeyboardExampleActivity$11 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final KeyboardExampleActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("KeyboardExampleActivity.java", KeyboardExampleActivity$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.KeyboardExampleActivity$11", "android.view.View", "v", "",
                "void"), 347);
    }

    KeyboardExampleActivity$11(KeyboardExampleActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(KeyboardExampleActivity$11 listener, View v, JoinPoint joinPoint) {
        listener.activity.onBackPressed();
    }

    // Clicks are filtered by the click aspect before the body runs.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new KeyboardExampleActivity$11$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}

package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Tips-bar close listener. ClickEventHook decides whether onClickBody runs.
 */
class SystemMessageActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final SystemMessageActivity activity;

    SystemMessageActivity$3(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new SystemMessageActivity$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Hides the tips bar; 8 is View.GONE. The null check keeps this a no-op when the layout has no
     * tips view.
     */
    static final void onClickBody(SystemMessageActivity$3 listener, View view, JoinPoint joinPoint) {
        if (listener.activity.tipsLayout != null) {
            listener.activity.tipsLayout.setVisibility(8);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SystemMessageActivity.java", SystemMessageActivity$3.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.SystemMessageActivity$3", "android.view.View", "v", "",
                        "void"), 146);
    }
}

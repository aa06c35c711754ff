package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title-bar back button listener. onClick only builds a join point. ClickEventHook.clickFilterHook
 * decides whether onClickBody runs at all.
 */
class SystemMessageActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final SystemMessageActivity activity;

    SystemMessageActivity$1(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new SystemMessageActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of the click once the hook lets it through: closes the activity.
     */
    static final void onClickBody(SystemMessageActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SystemMessageActivity.java", SystemMessageActivity$1.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.SystemMessageActivity$1", "android.view.View", "v", "",
                        "void"), 75);
    }
}

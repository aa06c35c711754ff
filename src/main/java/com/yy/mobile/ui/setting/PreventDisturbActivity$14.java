package com.yy.mobile.ui.setting;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Back button on the title bar. The click passes through ClickEventHook before onClickBody
 * finishes the activity.
 */
public class PreventDisturbActivity$14 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final PreventDisturbActivity activity;

    static {
        // Sets ajc$tjp_0 before any onClick builds a join point from it.
        ajc$preClinit();
    }

    public PreventDisturbActivity$14(PreventDisturbActivity this$0) {
        this.activity = this$0;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("PreventDisturbActivity.java", PreventDisturbActivity$14.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.setting.PreventDisturbActivity$14", "android.view.View", "v", "",
                "void"), 308);
    }

    public static final void onClickBody(PreventDisturbActivity$14 listener, View v, JoinPoint point) {
        listener.activity.finish();
    }

    @Override
    public void onClick(View v) {
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The args order must match the order in which PreventDisturbActivity$14$AjcClosure1.run
        // unpacks state.
        Object[] args = new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)};
        hook.clickFilterHook(v, new PreventDisturbActivity$14$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}

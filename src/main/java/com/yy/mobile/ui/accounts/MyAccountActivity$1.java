package com.yy.mobile.ui.accounts;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Back button handler. Finishing the activity goes through the click hook.
 */
public class MyAccountActivity$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final MyAccountActivity activity;

    static {
        Factory factory = new Factory("MyAccountActivity.java", MyAccountActivity$1.class);
        // Built once per class load and reused for every click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.MyAccountActivity$1", "android.view.View", "v", "", "void"), 80);
    }

    public MyAccountActivity$1(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    public static final void onClickBody(MyAccountActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.activity.finish();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, joinPoint};
        hook.clickFilterHook(view, new MyAccountActivity$1$ClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}

package com.yy.mobile.ui.accounts;

import android.view.View;

import app.config.ApiUrls;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Help button handler. It opens the account help page in a JS-enabled web view.
 */
public class MyAccountActivity$2 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final MyAccountActivity activity;

    static {
        Factory factory = new Factory("MyAccountActivity.java", MyAccountActivity$2.class);
        // Built once per class load and reused for every click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.MyAccountActivity$2", "android.view.View", "view", "", "void"), 88);
    }

    public MyAccountActivity$2(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    public static final void onClickBody(MyAccountActivity$2 listener, View view, JoinPoint joinPoint) {
        NavigationUtils.toJSSupportedWebView(listener.activity, ApiUrls.accountHelpUrl);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, joinPoint};
        hook.clickFilterHook(view, new MyAccountActivity$2$ClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}

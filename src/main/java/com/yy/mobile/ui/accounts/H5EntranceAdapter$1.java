package com.yy.mobile.ui.accounts;

import android.content.Intent;
import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.statistic.IWellatoStatisticCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for one entrance row. It holds the tag name, used as the page title, and the
 * target URL.
 */
public class H5EntranceAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final H5EntranceAdapter adapter;
    public final String title;
    public final String url;

    static {
        // Built once per class load: the static join point describing onClick, reused for every
        // click.
        Factory factory = new Factory("H5EntranceAdapter.java", H5EntranceAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.H5EntranceAdapter$1", "android.view.View", "view", "", "void"), 85);
    }

    public H5EntranceAdapter$1(H5EntranceAdapter h5EntranceAdapter, String title, String url) {
        this.adapter = h5EntranceAdapter;
        this.title = title;
        this.url = url;
    }

    /**
     * Reports the click, then opens the URL in a JS-enabled web view with the title under the
     * "yywebtitle" extra.
     */
    public static final void onClickBody(H5EntranceAdapter$1 listener, View view, JoinPoint joinPoint) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportH5GameClick();
        Intent intent = new Intent();
        intent.putExtra("yywebtitle", listener.title);
        NavigationUtils.toJSSupportedWebView((BaseActivity) listener.adapter.mContext, listener.url, intent);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The body is not called directly. It is wrapped in a closure for the click hook and runs
        // only if the hook proceeds.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The element order must match the indices read in the closure's run.
        Object[] args = {this, view, joinPoint};
        hook.clickFilterHook(view, new H5EntranceAdapter$1$ClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}

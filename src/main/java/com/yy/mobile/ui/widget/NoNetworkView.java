/*
 * A TextView that opens the device's wireless settings screen when clicked, falling back to the
 * general settings screen when that activity cannot be resolved. Each constructor registers the
 * view as its own click listener. onClick does not act directly: it packs this view, the clicked
 * view and a join point into an OnClickClosure and passes it to ClickEventHook's click filter,
 * which decides whether onClickAroundBody runs. The static initializer builds the shared join
 * point static part before any click can happen.
 */
package com.yy.mobile.ui.widget;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NoNetworkView extends TextView implements View.OnClickListener {

    public static final void onClickAroundBody(NoNetworkView noNetworkView, View view, JoinPoint joinPoint) {
        Intent mIntent = new Intent();
        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
        mIntent.setComponent(comp);
        mIntent.setAction("android.intent.action.VIEW");
        // resolveActivity returns null when no installed activity matches the explicit component,
        // so the generic settings action is used instead.
        if (noNetworkView.getContext().getPackageManager().resolveActivity(mIntent, 0) == null)
            mIntent = new Intent(Settings.ACTION_SETTINGS);

        try {
            // startActivity can still throw if no activity handles the chosen intent; the
            // exception is logged and the click does nothing.
            view.getContext().startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            MLog.error(noNetworkView, e);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, joinPoint};
        // the click filter decides whether onClickAroundBody runs
        hook.clickFilterHook(view, new OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public NoNetworkView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public NoNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public NoNetworkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(this);
    }

    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Runs once from the static block, so onClickStaticPart is set before onClick can pass it to
     * Factory.makeJP.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("NoNetworkView.java", NoNetworkView.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.NoNetworkView", "android.view.View", "v", "", "void"), 39);
    }

    static {
        initJoinPoints();
    }
}

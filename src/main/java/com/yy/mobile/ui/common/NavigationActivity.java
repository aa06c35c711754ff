package com.yy.mobile.ui.common;

import android.content.Intent;
import android.os.Bundle;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the URL extra through NavigationUtils and then finishes. Its lifecycle callbacks run
 * inside ActivityLifeHook around advice.
 */
public class NavigationActivity extends BaseActivity {
    public static final String ACTION = "com.duowan.sydedex.NAVIGATION";

    public static final String URL = "URL";

    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public static JoinPoint.StaticPart ajc$tjp_2 = null;
    public static JoinPoint.StaticPart ajc$tjp_3 = null;

    static {
        // The static join point parts must be set before any lifecycle method builds a JoinPoint
        // from them.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("NavigationActivity.java", NavigationActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.common.NavigationActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 21);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.yy.mobile.ui.common.NavigationActivity", "", "", "", "void"), 32);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.yy.mobile.ui.common.NavigationActivity", "", "", "", "void"), 38);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.common.NavigationActivity", "", "", "", "void"), 50);
    }

    /**
     * Body of onCreate, run by the aspect through AjcClosure1. Navigation happens only on a fresh
     * start. When the activity is recreated with saved state, it just finishes, so the URL is not
     * opened a second time.
     */
    public static final void onCreate_aroundBody0(NavigationActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            NavigationUtils.navTo(activity, activity.getIntent().getStringExtra(URL));
        }
        activity.finish();
    }

    public static final void onDestroy_aroundBody6(NavigationActivity activity, JoinPoint point) {
        activity.super$onDestroy();
        MLog.debug(activity, "onDestroy");
    }

    public static final void onPause_aroundBody2(NavigationActivity activity, JoinPoint point) {
        activity.super$onPause();
        MLog.debug(activity, "onPause");
    }

    public static final void onStop_aroundBody4(NavigationActivity activity, JoinPoint point) {
        activity.super$onStop();
        MLog.debug(activity, "onStop");
        // Posts a second finish() through NavigationActivity$1, 300 ms after the activity stops.
        activity.getHandler().postDelayed(new NavigationActivity$1(activity), 300L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] os = {this, savedInstanceState, point};
            // The array order (activity, bundle, join point) must match the indexes that
            // AjcClosure1 reads.
            hook.onCreateAspect(this, new NavigationActivity$AjcClosure1(os).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            // Passes any throwable from the advice through unchanged, because onCreate cannot
            // declare checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NavigationUtils.navTo(this, intent.getStringExtra(URL));
        finish();
    }

    @Override
    public void onPause() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] os = {this, point};
            // The array order (activity, join point) must match the indexes that AjcClosure3
            // reads.
            hook.onPauseAspect(this, new NavigationActivity$AjcClosure3(os).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onStop() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] os = {this, point};
            hook.onStopAspect(this, new NavigationActivity$AjcClosure5(os).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] os = {this, point};
            hook.onDestroyAspect(this, new NavigationActivity$AjcClosure7(os).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * These helpers let the static around-body methods reach the superclass callbacks, which
     * static code cannot call through super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onStop() {
        super.onStop();
    }
}

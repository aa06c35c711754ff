/*
 * FragmentActivity base that runs OpenInstall wake-up checks along the activity lifecycle.
 * onCreate, onStart, onStop and onDestroy each wrap this call in an AspectJ join point and pass
 * ActivityLifeHook a closure whose arguments match a static advice method. The create step saves a
 * FragmentWakeUpListener and getIntent(), the start step feeds both to OpenInstall.getWakeUpYYB,
 * the stop step strips the openinstall_intent extra, and the destroy step clears both fields. The
 * fields must be set in that order: getWakeUpYYB reads what create or onNewIntent last stored.
 * Outgoing intents from startActivityForResult get the same extra.
 */
package com.fm.openinstall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.internal.WakeUpCallback;
import com.fm.openinstall.model.AppData;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class OpenInstallFragmentActivity extends FragmentActivity {
    /**
     * Intent checked at each start; it starts as getIntent() and follows each onNewIntent until
     * destroy nulls it.
     */
    Intent intent;

    /**
     * Wake-up callback for getWakeUpYYB, built over this activity at create and nulled at destroy.
     */
    WakeUpCallback wakeUpListener;
    /**
     * Static join-point parts shared by all instances; each call makes a fresh JoinPoint from
     * them.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onStartJoinPoint = null;
    private static JoinPoint.StaticPart onStopJoinPoint = null;
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;

    static {
        initJoinPoints(); // generated aspects extra
    }

    // generated aspects extra
    private static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", OpenInstallFragmentActivity.class);
        // "method-execution" marks these as execution join points of this class's own overrides,
        // and "4" is the PROTECTED modifier flag.
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fm.openinstall.activity.OpenInstallFragmentActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        onStartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStart", "com.fm.openinstall.activity.OpenInstallFragmentActivity", "", "", "", "void"), 0);
        onStopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.fm.openinstall.activity.OpenInstallFragmentActivity", "", "", "", "void"), 0);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.fm.openinstall.activity.OpenInstallFragmentActivity", "", "", "", "void"), 0);
    }

    // generated aspects extra
    private void superOnCreate(Bundle bundle) {
        // Instance bridge so the static advice can reach super.onCreate.
        super.onCreate(bundle);
    }

    // generated aspects extra
    static final void onCreateAdvice(OpenInstallFragmentActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // Super first, then the fields, so FragmentActivity's own setup is done before the wake-up
        // state exists.
        activity.superOnCreate(bundle);
        activity.wakeUpListener = new FragmentWakeUpListener(activity);
        activity.intent = activity.getIntent();
    }

    // generated aspects extra
    private void superOnStart() {
        super.onStart();
    }

    // generated aspects extra
    static final void onStartAdvice(OpenInstallFragmentActivity activity, JoinPoint joinPoint) {
        activity.superOnStart();
        // On a start after onNewIntent, the newer intent is the one checked, not the launch
        // intent.
        OpenInstall.getWakeUpYYB(activity.intent, activity.wakeUpListener);
    }

    // generated aspects extra
    private void superOnStop() {
        super.onStop();
    }

    // generated aspects extra
    static final void onStopAdvice(OpenInstallFragmentActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
        // Targets getIntent(), so an intent received via onNewIntent keeps any extra it carries.
        activity.getIntent().removeExtra("openinstall_intent");
    }

    // generated aspects extra
    private void superOnDestroy() {
        super.onDestroy();
    }

    // generated aspects extra
    static final void onDestroyAdvice(OpenInstallFragmentActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        // Nulling both fields ends the activity's wake-up state; the listener no longer holds the
        // activity.
        activity.intent = null;
        activity.wakeUpListener = null;
    }

    // generated aspects extra
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // The join point records this as both this and target, with bundle as its single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, bundle, joinPoint};
            // The closure holds activity, bundle and join point in the order onCreateAdvice takes
            // them.
            activityLifeHook.onCreateAspect(this, new FragmentOnCreateClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // A checked throwable from the hook passes through rethrow unchanged, since onCreate
            // declares none.
            throw rethrow(throwable);
        }
    }

    // generated aspects extra
    @Override
    protected void onStart() {
        try {
            // Same pattern as onCreate, without an argument for the join point.
            JoinPoint joinPoint = Factory.makeJP(onStartJoinPoint, this, this);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            activityLifeHook.onStartAspect(this, new FragmentOnStartClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // generated aspects extra
    @Override
    protected void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopJoinPoint, this, this);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            activityLifeHook.onStopAspect(this, new FragmentOnStopClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // generated aspects extra
    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            activityLifeHook.onDestroyAspect(this, new FragmentOnDestroyClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // FragmentActivity's onNewIntent leaves getIntent() as it was, so the field is the only
        // place the new intent is kept.
        this.intent = intent;
    }

    @Override
    public void startActivity(Intent intent) {
        // Plain delegation; only startActivityForResult adds the extra.
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The extra is written into the caller's intent object before it is sent, whatever the
        // requestCode.
        intent.putExtra("openinstall_intent", true);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Subclasses implement this to receive AppData; this class contains no call to it.
     */
    protected abstract void onWakeUp(AppData appData);

    // rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type parameter does nothing at runtime, so checked throwables leave
        // without a wrapper.
        throw (T) thrown;
    }
}

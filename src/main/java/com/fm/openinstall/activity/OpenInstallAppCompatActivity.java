/*
 * AppCompatActivity base with the same OpenInstall wake-up wiring as the plain Activity variant.
 * Each of the four wrapped lifecycle overrides builds an AspectJ join point and hands
 * ActivityLifeHook a closure holding the arguments of the matching static advice method. Create
 * stores an AppCompatWakeUpListener and the launching intent, start passes them to
 * OpenInstall.getWakeUpYYB, stop removes the openinstall_intent extra, and destroy nulls both.
 * onNewIntent swaps the stored intent, and startActivityForResult adds the extra to outgoing
 * intents.
 */
package com.fm.openinstall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.internal.WakeUpCallback;
import com.fm.openinstall.model.AppData;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class OpenInstallAppCompatActivity extends AppCompatActivity {
    /**
     * Latest known intent; read in onStartAdvice, so it must be set before the first start, which
     * onCreateAdvice does.
     */
    Intent intent;

    /**
     * Listener built over this activity in onCreateAdvice and paired with intent for every
     * getWakeUpYYB call.
     */
    WakeUpCallback wakeUpListener;
    /**
     * Filled exactly once from the static initializer, before any instance exists.
     */
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    private static JoinPoint.StaticPart onStartJoinPoint = null;
    private static JoinPoint.StaticPart onStopJoinPoint = null;
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", OpenInstallAppCompatActivity.class);
        // Each signature describes a protected void method of this class; only onCreate lists a
        // parameter, the Bundle.
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fm.openinstall.activity.OpenInstallAppCompatActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        onStartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStart", "com.fm.openinstall.activity.OpenInstallAppCompatActivity", "", "", "", "void"), 0);
        onStopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.fm.openinstall.activity.OpenInstallAppCompatActivity", "", "", "", "void"), 0);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.fm.openinstall.activity.OpenInstallAppCompatActivity", "", "", "", "void"), 0);
    }

    private void superOnCreate(Bundle bundle) {
        // Lets the static advice reach super.onCreate, which it cannot call by itself.
        super.onCreate(bundle);
    }

    static final void onCreateAdvice(OpenInstallAppCompatActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // The AppCompat super call must come before the fields are set, matching the normal
        // onCreate order.
        activity.superOnCreate(bundle);
        activity.wakeUpListener = new AppCompatWakeUpListener(activity);
        activity.intent = activity.getIntent();
    }

    private void superOnStart() {
        super.onStart();
    }

    static final void onStartAdvice(OpenInstallAppCompatActivity activity, JoinPoint joinPoint) {
        activity.superOnStart();
        // A null intent or listener here would only happen if start ran without create or after
        // destroy.
        OpenInstall.getWakeUpYYB(activity.intent, activity.wakeUpListener);
    }

    private void superOnStop() {
        super.onStop();
    }

    static final void onStopAdvice(OpenInstallAppCompatActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
        // Works on getIntent(), the original launch intent, not on the field.
        activity.getIntent().removeExtra("openinstall_intent");
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    static final void onDestroyAdvice(OpenInstallAppCompatActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        // Releasing the listener drops its hold on this activity once it is destroyed.
        activity.intent = null;
        activity.wakeUpListener = null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, bundle, joinPoint};
            // The args array follows onCreateAdvice's parameter order: activity, bundle, join
            // point.
            activityLifeHook.onCreateAspect(this, new AppCompatOnCreateClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable escape an override that declares none, without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartJoinPoint, this, this);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            activityLifeHook.onStartAspect(this, new AppCompatOnStartClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopJoinPoint, this, this);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            activityLifeHook.onStopAspect(this, new AppCompatOnStopClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            activityLifeHook.onDestroyAspect(this, new AppCompatOnDestroyClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super.onNewIntent leaves getIntent() unchanged, so the new intent is stored here for the
        // next onStart.
        this.intent = intent;
    }

    @Override
    public void startActivity(Intent intent) {
        // Adds nothing; the extra is set only in the three-argument startActivityForResult below.
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The intent passed in is changed in place, so a caller reusing it keeps the extra.
        intent.putExtra("openinstall_intent", true);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Implemented by subclasses to receive AppData; never invoked in this class.
     */
    protected abstract void onWakeUp(AppData appData);

    // rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T compiles away, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}

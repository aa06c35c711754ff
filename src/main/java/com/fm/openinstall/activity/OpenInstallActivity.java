/*
 * Abstract Activity base that connects OpenInstall wake-up handling to the lifecycle, sending
 * onCreate, onStart, onStop and onDestroy through ActivityLifeHook with AspectJ join points. The
 * work of each step sits in a static advice method. onCreateAdvice stores a wake-up listener and
 * the launching Intent, and onStartAdvice passes both to OpenInstall.getWakeUpYYB. onStopAdvice
 * clears the openinstall_intent extra, and onDestroyAdvice drops both references. The intent field
 * is shared state: onCreateAdvice sets it, onNewIntent replaces it and every start reads it.
 * startActivityForResult tags outgoing intents with the same extra that onStop strips from this
 * activity's own intent.
 */
package com.fm.openinstall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.internal.WakeUpCallback;
import com.fm.openinstall.model.AppData;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class OpenInstallActivity extends Activity {
    /**
     * Intent passed to getWakeUpYYB at each start: taken from getIntent() at create, replaced by
     * onNewIntent, nulled at destroy.
     */
    Intent intent;

    /**
     * Callback passed with intent to getWakeUpYYB; one is built per activity at create and
     * released at destroy.
     */
    WakeUpCallback wakeUpListener;
    /**
     * Static join-point descriptions, one per wrapped lifecycle method, built once by
     * initJoinPoints at class load and reused on every call.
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
        Factory factory = new Factory("<Unknown>", OpenInstallActivity.class);
        // The "4" modifier string is java.lang.reflect.Modifier.PROTECTED, matching the protected
        // lifecycle overrides.
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.fm.openinstall.activity.OpenInstallActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        onStartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStart", "com.fm.openinstall.activity.OpenInstallActivity", "", "", "", "void"), 0);
        onStopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.fm.openinstall.activity.OpenInstallActivity", "", "", "", "void"), 0);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.fm.openinstall.activity.OpenInstallActivity", "", "", "", "void"), 0);
    }

    // generated aspects extra
    private void superOnCreate(Bundle bundle) {
        // A static advice method cannot call super directly, so this instance helper exposes
        // super.onCreate to it.
        super.onCreate(bundle);
    }

    // generated aspects extra
    static final void onCreateAdvice(OpenInstallActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // Super runs first so the platform's onCreate finishes before the listener and intent
        // fields are filled.
        activity.superOnCreate(bundle);
        activity.wakeUpListener = new ActivityWakeUpListener(activity);
        activity.intent = activity.getIntent();
    }

    // generated aspects extra
    private void superOnStart() {
        super.onStart();
    }

    // generated aspects extra
    static final void onStartAdvice(OpenInstallActivity activity, JoinPoint joinPoint) {
        activity.superOnStart();
        // Runs on every start, including a return from the background, so an intent received
        // through onNewIntent is checked at the next start.
        OpenInstall.getWakeUpYYB(activity.intent, activity.wakeUpListener);
    }

    // generated aspects extra
    private void superOnStop() {
        super.onStop();
    }

    // generated aspects extra
    static final void onStopAdvice(OpenInstallActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
        // The extra is removed from getIntent(), not from the intent field, which may hold a newer
        // intent from onNewIntent.
        activity.getIntent().removeExtra("openinstall_intent");
    }

    // generated aspects extra
    private void superOnDestroy() {
        super.onDestroy();
    }

    // generated aspects extra
    static final void onDestroyAdvice(OpenInstallActivity activity, JoinPoint joinPoint) {
        activity.superOnDestroy();
        // Clearing both fields lets the listener, which holds this activity, be collected.
        activity.intent = null;
        activity.wakeUpListener = null;
    }

    // generated aspects extra
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, bundle, joinPoint};
            // Arguments are packed in the order onCreateAdvice takes them (activity, bundle, join
            // point), and the closure goes to the hook instead of a direct call.
            activityLifeHook.onCreateAspect(this, new OnCreateClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // The hook may throw checked throwables that this override cannot declare; rethrow
            // passes them on unchanged.
            throw rethrow(throwable);
        }
    }

    // generated aspects extra
    @Override
    protected void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartJoinPoint, this, this);
            ActivityLifeHook activityLifeHook = ActivityLifeHook.aspectOf();
            Object[] args = {this, joinPoint};
            activityLifeHook.onStartAspect(this, new OnStartClosure(args).linkClosureAndJoinPoint(69904));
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
            activityLifeHook.onStopAspect(this, new OnStopClosure(args).linkClosureAndJoinPoint(69904));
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
            activityLifeHook.onDestroyAspect(this, new OnDestroyClosure(args).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not update getIntent(), so the newest intent is kept here for the next
        // onStart.
        this.intent = intent;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Every intent started this way carries the boolean extra; a started activity of these
        // classes removes it from its own intent at its first onStop.
        intent.putExtra("openinstall_intent", true);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Subclass hook for wake-up data; this class never calls it itself.
     */
    protected abstract void onWakeUp(AppData appData);

    // rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is checked at runtime and the throwable leaves as
        // is; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

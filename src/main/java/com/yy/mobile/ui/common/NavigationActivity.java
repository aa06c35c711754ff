/*
 * Trampoline activity that reads a URL extra, passes it to NavigationUtils.navTo and then
 * finishes. Each of onCreate, onPause, onStop and onDestroy builds a JoinPoint from a static part
 * set up in ajc$preClinit. It packs its arguments into a closure and hands both to
 * ActivityLifeHook. The real body lives in a static *_aroundBody method and runs only when that
 * closure's run is invoked. The body reaches the base class through a super$ helper before doing
 * its own work. onNewIntent skips the hook and navigates directly.
 */
package com.yy.mobile.ui.common;

import android.content.Intent;
import android.os.Bundle;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class NavigationActivity extends BaseActivity {
    public static final String ACTION = "com.duowan.sydedex.NAVIGATION";

    public static final String URL = "URL";

    /**
     * One static join point descriptor per hooked lifecycle method. They are filled once by
     * ajc$preClinit from the static initializer, and every override reads them through makeJP, so
     * they are set before any lifecycle call can happen.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static JoinPoint.StaticPart ajc$tjp_1 = null;
    public static JoinPoint.StaticPart ajc$tjp_2 = null;
    public static JoinPoint.StaticPart ajc$tjp_3 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Each static part records a method-execution kind and a signature made of method name,
     * declaring class, parameter types and names, and return type. The signature must match the
     * override it describes.
     */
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
     * Real onCreate body, reached only through AjcClosure1.run. Navigation happens only when
     * savedInstanceState is null, so an instance re-created with a saved bundle finishes without
     * navigating a second time. finish() runs in both cases.
     */
    public static final void onCreate_aroundBody0(NavigationActivity activity, Bundle savedInstanceState, JoinPoint point) {
        activity.super$onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // getStringExtra returns null when the intent has no URL extra, and that null is
            // passed on as is.
            NavigationUtils.navTo(activity, activity.getIntent().getStringExtra(URL));
        }
        activity.finish();
    }

    /**
     * Like the pause and stop bodies, the base-class call comes before the debug log.
     */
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
        // Posts a second finish() through FinishTask, 300 ms after the activity stops.
        activity.getHandler().postDelayed(new FinishTask(activity), 300L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // The order is activity, bundle, join point, and AjcClosure1.run unpacks the state by
            // these indices. Changing the array means changing run as well.
            Object[] os = {this, savedInstanceState, point};
            hook.onCreateAspect(this, new AjcClosure1(os).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Handles a URL delivered to an already running instance. It has no saved-state guard and does
     * not pass through ActivityLifeHook, and it finishes right after navigating.
     */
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
            // Same pattern as onCreate, but the two-element state of activity and join point is
            // unpacked by AjcClosure3. onStop and onDestroy below follow it with AjcClosure5 and
            // AjcClosure7.
            Object[] os = {this, point};
            hook.onPauseAspect(this, new AjcClosure3(os).linkClosureAndJoinPoint(69904));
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
            hook.onStopAspect(this, new AjcClosure5(os).linkClosureAndJoinPoint(69904));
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
            hook.onDestroyAspect(this, new AjcClosure7(os).linkClosureAndJoinPoint(69904));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the inferred type T lets Java treat the throw as unchecked. The
        // RuntimeException return type lets callers write throw rethrow$(...), even though this
        // method never returns.
        throw (T) thrown;
    }

    /**
     * These helpers give the static body methods access to the base-class lifecycle
     * implementations, which static code cannot reach with super.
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

    /**
     * Runnable that calls finish() on the captured activity when the handler runs it. It holds a
     * strong reference to that activity until then.
     */
    public static class FinishTask implements Runnable {
        public final NavigationActivity activity;

        public FinishTask(NavigationActivity navigationActivity) {
            this.activity = navigationActivity;
        }

        @Override
        public void run() {
            this.activity.finish();
        }
    }

    /**
     * Every AjcClosure here unpacks its own state array by position and calls the matching static
     * body. run ignores its args parameter and returns null because the wrapped lifecycle methods
     * are void.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            NavigationActivity.onCreate_aroundBody0((NavigationActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            NavigationActivity.onPause_aroundBody2((NavigationActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            NavigationActivity.onStop_aroundBody4((NavigationActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class AjcClosure7 extends AroundClosure {
        public AjcClosure7(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            NavigationActivity.onDestroy_aroundBody6((NavigationActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}

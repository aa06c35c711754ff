/*
 * Activity base class whose start, resume, pause and stop callbacks are each routed through around
 * advice from ActivityLifeHook instead of running directly. Each override builds a join point from
 * a static part prepared once at class load, wraps the activity and that join point in a closure,
 * and hands both to the matching advice method. The closure's run calls a static body method,
 * which calls the framework implementation through a private helper; the resume and pause bodies
 * then also report the activity to JPushInterface. Any Throwable from this chain is rethrown
 * unchanged.
 */
package cn.jpush.android.api;

import android.app.Activity;

import com.yy.mobile.ui.aop.ActivityLifeHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Activity that reports onResume/onPause to {@link JPushInterface}; every lifecycle callback
 * runs through {@link ActivityLifeHook}'s around advice.
 */
public class InstrumentedActivity extends Activity {
    /**
     * Signature descriptions for each callback, set once by the static initializer and shared by
     * all instances; they must exist before any override runs, because each override passes its
     * part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onStartPart = null;
    private static JoinPoint.StaticPart onResumePart = null;
    private static JoinPoint.StaticPart onPausePart = null;
    private static JoinPoint.StaticPart onStopPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The modifier strings given to makeMethodSig, 1 and 4, are the java.lang.reflect.Modifier
        // values for public and protected, matching how onStart/onStop and onResume/onPause are
        // declared below.
        Factory factory = new Factory("<Unknown>", InstrumentedActivity.class);
        onStartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart", "cn.jpush.android.api.InstrumentedActivity", "", "", "", "void"), 0);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "cn.jpush.android.api.InstrumentedActivity", "", "", "", "void"), 0);
        onPausePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "cn.jpush.android.api.InstrumentedActivity", "", "", "", "void"), 0);
        onStopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStop", "cn.jpush.android.api.InstrumentedActivity", "", "", "", "void"), 0);
    }

    /**
     * Called from OnPauseClosure.run; the framework onPause runs first and JPushInterface is told
     * afterwards, while the join point argument is not read.
     */
    static final void onPauseBody(InstrumentedActivity activity, JoinPoint joinPoint) {
        activity.superOnPause();
        JPushInterface.onPause(activity);
    }

    static final void onResumeBody(InstrumentedActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
        JPushInterface.onResume(activity);
    }

    static final void onStartBody(InstrumentedActivity activity, JoinPoint joinPoint) {
        activity.superOnStart();
    }

    static final void onStopBody(InstrumentedActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumePart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // Slot 0 holds the activity and slot 1 the join point; the closures' run methods cast
            // them back by these positions, so the order must stay as is.
            Object[] state = {this, joinPoint};
            hook.onResumeAspect(this, new OnResumeClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            // Written as a throw so the compiler treats the catch as ending here; rethrow never
            // returns and passes the original Throwable, checked or not, on to the caller.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPausePart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onPauseAspect(this, new OnPauseClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartPart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onStartAspect(this, new OnStartClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStopPart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onStopAspect(this, new OnStopClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the Throwable is thrown exactly as caught.
        throw (T) thrown;
    }

    /**
     * The static body methods cannot use super, so each callback gets a private instance helper
     * that makes the superclass call for them.
     */
    private void superOnPause() {
        super.onPause();
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnStart() {
        super.onStart();
    }

    private void superOnStop() {
        super.onStop();
    }

    /**
     * run ignores its argument array and uses the state captured at construction to invoke the
     * pause body; it returns null because the wrapped callback is void.
     */
    public static class OnPauseClosure extends AroundClosure {
        public OnPauseClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            InstrumentedActivity.onPauseBody((InstrumentedActivity)state[0], (JoinPoint)state[1]);
            return null;
        }
    }

    public static class OnResumeClosure extends AroundClosure {
        public OnResumeClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            InstrumentedActivity.onResumeBody((InstrumentedActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    public static class OnStartClosure extends AroundClosure {
        public OnStartClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            InstrumentedActivity.onStartBody((InstrumentedActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Same pattern for stop: the body it reaches only calls the framework onStop, with no extra
     * reporting.
     */
    public static class OnStopClosure extends AroundClosure {
        public OnStopClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            InstrumentedActivity.onStopBody((InstrumentedActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}

/*
 * ListActivity base class whose start, stop, resume and pause callbacks each go through the
 * matching ActivityLifeHook advice rather than executing directly. A static initializer prepares
 * one join-point static part per callback; each override pairs a fresh join point with the
 * activity in an AroundClosure and passes it to the advice. When the closure runs, a static body
 * method calls the framework implementation through a private helper and does nothing else.
 * Throwables escaping the chain are rethrown unaltered.
 */
package cn.jpush.android.api;

import android.app.ListActivity;

import com.yy.mobile.ui.aop.ActivityLifeHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * ListActivity whose lifecycle callbacks run through {@link ActivityLifeHook}'s around advice.
 */
public class InstrumentedListActivity extends ListActivity {
    /**
     * Built once in the static block before any instance exists and shared across instances;
     * Factory.makeJP in each override reads them.
     */
    private static JoinPoint.StaticPart onStartPart = null;
    private static JoinPoint.StaticPart onStopPart = null;
    private static JoinPoint.StaticPart onResumePart = null;
    private static JoinPoint.StaticPart onPausePart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Modifier strings 1 (public) and 4 (protected) follow java.lang.reflect.Modifier and
        // mirror the declarations of onStart/onStop and onResume/onPause below.
        Factory factory = new Factory("<Unknown>", InstrumentedListActivity.class);
        onStartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart", "cn.jpush.android.api.InstrumentedListActivity", "", "", "", "void"), 0);
        onStopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStop", "cn.jpush.android.api.InstrumentedListActivity", "", "", "", "void"), 0);
        onResumePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "cn.jpush.android.api.InstrumentedListActivity", "", "", "", "void"), 0);
        onPausePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "cn.jpush.android.api.InstrumentedListActivity", "", "", "", "void"), 0);
    }

    /**
     * Static entry point used by OnPauseClosure.run; the join point parameter is not read and the
     * body only forwards to the framework onPause.
     */
    static final void onPauseBody(InstrumentedListActivity activity, JoinPoint joinPoint) {
        activity.superOnPause();
    }

    static final void onResumeBody(InstrumentedListActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
    }

    static final void onStartBody(InstrumentedListActivity activity, JoinPoint joinPoint) {
        activity.superOnStart();
    }

    static final void onStopBody(InstrumentedListActivity activity, JoinPoint joinPoint) {
        activity.superOnStop();
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onPausePart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            // Order matters: each closure's run casts element 0 to the activity and element 1 to
            // JoinPoint.
            Object[] state = {this, joinPoint};
            hook.onPauseAspect(this, new OnPauseClosure(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable thrown) {
            // rethrow never returns, and the throw keyword lets the compiler see that this catch
            // always exits abruptly; the caught Throwable reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onResumePart, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onResumeAspect(this, new OnResumeClosure(state).linkClosureAndJoinPoint(69904));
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
        // Because T is erased, this cast does nothing at runtime, letting a checked exception
        // escape a method that declares none.
        throw (T) thrown;
    }

    /**
     * Private instance helpers give the static bodies a way to reach the superclass callbacks,
     * which only instance code can call through super.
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
     * run ignores its parameter and takes the activity and join point from the state array stored
     * by the constructor; it returns null since the wrapped callbacks return nothing.
     */
    public static class OnPauseClosure extends AroundClosure {
        public OnPauseClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            InstrumentedListActivity.onPauseBody((InstrumentedListActivity) state[0], (JoinPoint) state[1]);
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
            InstrumentedListActivity.onResumeBody((InstrumentedListActivity) state[0], (JoinPoint) state[1]);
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
            InstrumentedListActivity.onStartBody((InstrumentedListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Last of the four closures; its body reaches the framework onStop and nothing more.
     */
    public static class OnStopClosure extends AroundClosure {
        public OnStopClosure(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            InstrumentedListActivity.onStopBody((InstrumentedListActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}

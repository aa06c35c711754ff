/*
 * Wraps each Activity lifecycle callback (create, start, restart, resume, pause, stop, destroy) in
 * the same two steps: log the declaring class and method name, then run the original call through
 * executeMethod. executeMethod can shield the app from exceptions thrown by the callback. When
 * shielding is on, it passes them to the crash handler obtained from ExceptionCatch instead of
 * rethrowing. It also times the call in debuggable builds. One shared instance is built in the
 * static initializer and handed out by aspectOf.
 */
package com.yy.mobile.ui.aop;

import android.app.Activity;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.crash.ExceptionCatch;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

public class ActivityLifeHook {
    public static final String TAG = "ExceptionCatch";
    public static ActivityLifeHook ajc$perSingletonInstance = null;
    public static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable th) {
            ajc$initFailureCause = th;
        }
    }

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new ActivityLifeHook();
    }

    /**
     * Returns the shared instance, or throws NoAspectBoundException carrying the saved
     * initialization failure when none was built.
     */
    public static ActivityLifeHook aspectOf() {
        ActivityLifeHook hook = ajc$perSingletonInstance;
        if (hook == null) {
            throw new NoAspectBoundException("com.yy.mobile.ui.aop.ActivityLifeHook", ajc$initFailureCause);
        }
        return hook;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    public void onCreateAspect(Activity activity, ProceedingJoinPoint joinPoint) throws Throwable {
        printLog(activity, joinPoint);
        executeMethod(joinPoint);
    }

    public void onDestroyAspect(Activity activity, ProceedingJoinPoint joinPoint) throws Throwable {
        printLog(activity, joinPoint);
        executeMethod(joinPoint);
    }

    public void onPauseAspect(Activity activity, ProceedingJoinPoint joinPoint) throws Throwable {
        printLog(activity, joinPoint);
        executeMethod(joinPoint);
    }

    public void onRestartAspect(Activity activity, ProceedingJoinPoint joinPoint) throws Throwable {
        printLog(activity, joinPoint);
        executeMethod(joinPoint);
    }

    public void onResumeAspect(Activity activity, ProceedingJoinPoint joinPoint) throws Throwable {
        printLog(activity, joinPoint);
        executeMethod(joinPoint);
    }

    public void onStartAspect(Activity activity, ProceedingJoinPoint joinPoint) throws Throwable {
        printLog(activity, joinPoint);
        executeMethod(joinPoint);
    }

    public void onStopAspect(Activity activity, ProceedingJoinPoint joinPoint) throws Throwable {
        printLog(activity, joinPoint);
        executeMethod(joinPoint);
    }

    /**
     * The start time is taken before the catch-mode check, so the logged cost covers the original
     * call plus any error handling; the value returned by proceed is not used.
     */
    public void executeMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        long startTime = System.currentTimeMillis();
        Signature signature = joinPoint.getSignature();
        // When lifecycle catching is on, a Throwable from the callback is printed, logged with
        // class and method, and handed to the uncaught-exception handler on the current thread
        // instead of being rethrown; otherwise it propagates and the timing log below is skipped.
        if (ExceptionCatch.getInstance().isCatchActivityLife()){
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                if (signature != null) {
                    MLog.error(TAG, "class:%s,method:%s,err:%s", signature.getDeclaringType().getName(), signature.getName(), throwable);
                }
                ExceptionCatch.getInstance().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
            }
        } else{
            joinPoint.proceed();
        }

        // Timing is logged only in debuggable builds, e.g. a start of 1000 ms and an end of 1042
        // ms logs "<class>-onCreate cost time : 42ms" using the simple class name.
        if (BasicConfig.getInstance().isDebuggable()){
            if (signature != null){
                long costTime = System.currentTimeMillis() - startTime;
                MLog.info(TAG, "%s-%s cost time : %sms", signature.getDeclaringType().getSimpleName(), signature.getName(), costTime);
            }
        }
    }

    /**
     * Any Exception while reading the signature is caught here, so a logging problem never stops
     * the lifecycle call that executeMethod runs next.
     */
    public void printLog(Activity activity, ProceedingJoinPoint joinPoint){
        try {
            if(joinPoint != null && joinPoint.getSignature() != null) {
                Signature signature = joinPoint.getSignature();
                if (signature != null) {
                    MLog.info(TAG, "Activity class:%s,method:%s", signature.getDeclaringType().getName(), signature.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

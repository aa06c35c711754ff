/*
 * Logs page-tracking events under the AppUseTrack tag: Activity create, resume, pause and destroy,
 * Fragment resume, pause, hide/show and user-visible-hint changes, and WebView URL loads. Each
 * event has an empty plain method and a Hook variant that takes a ProceedingJoinPoint. The Hook
 * variant writes one info line naming the component's simple class name, then proceeds with the
 * original call. Any Throwable from proceeding is printed and swallowed, so the original method's
 * failure never reaches its caller. One shared instance is built in the static initializer and
 * returned by aspectOf.
 */
package com.yy.mobile.ui.aop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * 监控应用内页面分析埋点的进出时机。
 */
public class AppUseTrackHook {
    public final static String TAG = "AppUseTrack";
    public static AppUseTrackHook ajc$perSingletonInstance = null;
    public static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable th) {
            ajc$initFailureCause = th;
        }
    }

    public static void ajc$postClinit() {
        ajc$perSingletonInstance = new AppUseTrackHook();
    }

    /**
     * Throws NoAspectBoundException with the stored cause if no instance exists.
     */
    public static AppUseTrackHook aspectOf() {
        AppUseTrackHook hook = ajc$perSingletonInstance;
        if (hook == null) {
            throw new NoAspectBoundException("com.yy.mobile.ui.aop.AppUseTrackHook", ajc$initFailureCause);
        }
        return hook;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Empty counterpart of onActivityCreatedHook; every plain event method in this class has an
     * empty body and the logic lives in the Hook variants.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * 监控Activity的创建。
     */
    public void onActivityCreatedHook(Activity activity, Bundle savedInstanceState, ProceedingJoinPoint joinPoint) {
        // activity must be non-null, since its class name is read before proceeding; the
        // savedInstanceState bundle is not read here.
        MLog.info(TAG, "onActivityCreated %s", activity.getClass().getSimpleName());
        // Because the Throwable is swallowed, an exception thrown by the original onCreate is only
        // printed and the caller sees a normal return.
        try {
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * 监控Activity的销毁。
     */
    public void onActivityDestroyedHook(Activity activity, ProceedingJoinPoint joinPoint) {
        MLog.info(TAG, "onActivityDestroyed %s", activity.getClass().getSimpleName());
        try {
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onActivityPaused(Activity activity) {
    }

    /**
     * 监控Activity暂停事件。
     */
    public void onActivityPausedHook(Activity activity, ProceedingJoinPoint joinPoint) {
        MLog.info(TAG, "onActivityPaused %s", activity.getClass().getSimpleName());
        try {
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onActivityResumed(Activity activity) {
    }

    /**
     * 监控Activity恢复事件。
     */
    public void onActivityResumedHook(Activity activity, ProceedingJoinPoint joinPoint) {
        MLog.info(TAG, "onActivityResumed %s", activity.getClass().getSimpleName());
        try {
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onUserVisibleHintChanged(Fragment fragment, boolean visible) {
    }

    /**
     * 监控Fragment的可见性变化。
     */
    public void onUserVisibleHintChangedHook(Fragment fragment, boolean visible, ProceedingJoinPoint joinPoint) {
        // Both branches log the same class name; only the trailing word differs, "visible." for
        // true and "invisible." for false.
        if (visible) {
            MLog.info(TAG, "onUserVisibleHintChanged %s，visible.", fragment.getClass().getSimpleName());
        } else {
            MLog.info(TAG, "onUserVisibleHintChanged %s，invisible.", fragment.getClass().getSimpleName());
        }
        try {
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onFragmentPause(Fragment fragment) {
    }

    /**
     * 监控Fragment暂停事件。
     */
    public void onFragmentPauseHook(Fragment fragment, ProceedingJoinPoint joinPoint) {
        // The same log-then-proceed pattern as the Activity hooks, requiring a non-null fragment.
        MLog.info(TAG, "onFragmentPause %s ", fragment.getClass().getSimpleName());
        try {
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onHiddenChanged(Fragment fragment, boolean hidden) {
    }


    /**
     * 监控Fragment的显示与隐藏变化。
     */
    public void onHiddenChangedHook(Fragment fragment, boolean hidden, ProceedingJoinPoint joinPoint) {
        // hidden true logs "hidden.", false logs "show.", matching the meaning of the flag rather
        // than the method name.
        if (hidden) {
            MLog.info(TAG, "onHiddenChanged %s，hidden.", fragment.getClass().getSimpleName());
        } else {
            MLog.info(TAG, "onHiddenChanged %s，show.", fragment.getClass().getSimpleName());
        }
        try {
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onFragmentResume(Fragment fragment) {
    }

    /**
     * 监控Fragment恢复事件。
     */
    public void onFragmentResumeHook(Fragment fragment, ProceedingJoinPoint joinPoint) {
        MLog.info(TAG, "onFragmentResume %s", fragment.getClass().getSimpleName());
        try {
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onWebViewUrlLoaded(WebView view, String url, Bitmap favicon) {
    }

    /**
     * 监控WebView地址加载。
     */
    public void onWebViewUrlLoadedHook(WebView view, String url, Bitmap favicon, ProceedingJoinPoint joinPoint) {
        // Logs the WebView's simple class name and the URL exactly as passed; favicon is not read.
        MLog.info(TAG, "onWebViewUrlLoaded %s, url is: %s ", view.getClass().getSimpleName(), url);
        try {
            joinPoint.proceed();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

/*
 * Singleton aspect whose advice runs an intercepted loadUrl. Afterwards, on Android 10 (Q) and
 * above, it reports the text from CommonUtils.dumpInfo when that text is non-empty and does not
 * contain "WebViewPresenter". The instance is created in the static initializer. If that fails,
 * aspectOf throws NoAspectBoundException carrying the stored cause.
 */
package com.yy.mobile.ui.aop;

import android.os.Build;
import android.text.TextUtils;

import com.yy.mobile.util.CommonUtils;
import app.core.CoreManager;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

/**
 * loadUrl 执行后，在 Android 10 及以上上报非 WebViewPresenter 发起的调用信息
 */
public class WebViewHook {

    public void onLoadUrl(String url) {
    }

    private static final String TAG = "WebViewHook";
    public static WebViewHook ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable tr) {
            ajc$initFailureCause = tr;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new WebViewHook();
    }

    public static WebViewHook aspectOf() {
        WebViewHook hook = ajc$perSingletonInstance;
        if (hook == null) {
            throw new NoAspectBoundException("com.yy.mobile.ui.aop.WebViewHook", ajc$initFailureCause);
        }
        return hook;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    public void onLoadUrlHook(String url, ProceedingJoinPoint joinPoint) {
        try {
            // Proceeds first, so the original load always runs before any reporting. Any Throwable
            // from the load or the report is printed and swallowed, so callers never see it.
            joinPoint.proceed();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String dumpInfo = CommonUtils.dumpInfo(TAG);
                if (!TextUtils.isEmpty(dumpInfo) && !dumpInfo.contains("WebViewPresenter")) {
                    CoreManager.getMetricsReportCore().reportCommonLog("custom_webview_load", dumpInfo, 0);
                }
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

}

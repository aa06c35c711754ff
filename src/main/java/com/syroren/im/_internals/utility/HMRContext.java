package com.syroren.im._internals.utility;

import android.content.Context;

import com.syroren.im.Error;
import com.syroren.im.ErrorEnum;
import com.syroren.im._internals.log.Log;
import com.syroren.im.model.RequestId;

import java.lang.ref.WeakReference;

/**
 * SDK-wide state: the app, the current login (region and the request that opened it), the worker
 * queue, and the return-code reports of API calls (logged; there is no report server here).
 */
public final class HMRContext {
    private static final String TAG = "HMRContext";

    public static Long appId;
    public static WeakReference<Context> appContext;
    public static String region;
    public static RequestId contextId;
    public static final DispatchQueue work = new DispatchQueue(new DispatchQueue.WorkerHandler("hmr_work"));

    private HMRContext() {
    }

    public static Context getAppContext() {
        return appContext == null ? null : appContext.get();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static RequestId createRequestId() {
        return new RequestId(RequestIdBuilder.generateRequestId());
    }

    /**
     * True when the given request opened the current login.
     */
    public static boolean isCurrentContext(RequestId requestId) {
        return contextId != null && contextId.equals(requestId);
    }

    public static void reportReturnCode(String name, long startTime) {
        reportReturnCode(name, startTime, ErrorEnum.OK.getCode());
    }

    public static void reportReturnCode(String name, long startTime, int code) {
        Log.i(TAG, "report " + name + " code=" + code + " cost=" + (getCurrentTime() - startTime) + "ms");
    }

    public static void reportReturnCode(String name, long startTime, Error error) {
        reportReturnCode(name, startTime, error == null ? ErrorEnum.OK.getCode() : error.code);
    }

    public static void report(String name, long requestId, int code) {
        Log.i(TAG, "report " + name + " rid=" + requestId + " code=" + code);
    }
}

/*
 * Holds one pending UI authentication callback in static state and delivers a single outcome to it
 * on the main thread. setCallbackState stores the callback, operation type, flow name and start
 * time. The first notifySuccess, notifyCancel or notifyError call that finds a callback posts an
 * InnerRunnable to the main Handler. It then clears the callback, so later notifications are
 * dropped, and reports a "ui_log" stat with the elapsed time. Writes to the shared fields happen
 * under one lock, while getOpType reads without it.
 */
package com.yy.mivero.ui;

import android.os.Handler;
import android.os.Looper;

import com.yy.mivero.AuthEvent;
import com.yy.mivero.stat.AuthStatReporter;
import com.yy.mivero.ui.tools.AuthUiCallback;
import com.yy.mivero.ui.tools.OpreateType;

import org.json.JSONObject;

/**
 * 负责对当前回调进行控制
 * 注意：当前只支持单一回调，新设置的回调会覆盖之前的回调。
 */
public class AuthCallbackProxy {
    // 消息线程主handler
    private static Handler mainHandler;

    // 结果回调
    private static AuthUiCallback listener;
    // 操作类型
    private static OpreateType opType;
    // 流程名称，用于记录日志
    private static String flowName;
    // 流程开始时间（记录日志用）
    private static long startTime;

    // 同步锁
    private static final Object lock = new Object();

    static{
        // 回调统一投递到主线程
        mainHandler = new Handler(Looper.getMainLooper());
        // These defaults apply until the first setCallbackState call, so the clock initially
        // counts from class load.
        opType = OpreateType.NONE;
        startTime = System.currentTimeMillis();
    }

    /**
     * Replaces any earlier callback without notifying it, and restarts the clock used for the time
     * cost in logResult. Like the notify methods, this takes the lock.
     */
    protected static void setCallbackState(AuthUiCallback callback,  OpreateType type, String name) {
        synchronized (lock) {
            listener = callback;
            opType = type;
            flowName = name;
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * Reads the type from the latest setCallbackState without taking the lock.
     */
    public static OpreateType getOpType() {
        return opType;
    }

    public static void notifySuccess(AuthEvent.AuthBaseEvent event, OpreateType type) {
        synchronized (lock) {
            if (listener != null) {
                // The runnable captures the callback before the field is cleared, so it still
                // runs; clearing makes each registration fire at most once, and later notify calls
                // return silently.
                mainHandler.post(InnerRunnable.forSuccess(event, type, listener));
                listener = null;

                // The event is dereferenced here, so a null event throws after the runnable was
                // already posted and the listener cleared.
                logResult(type, "success", event.getUser(), event.getUid(), event.getContext());
            }
        }
    }

    public static void notifyCancel(OpreateType type) {
        synchronized (lock) {
            if (listener != null) {
                // UdbUiConfig hears of a NEXT_VERIFY cancel only while a callback is still
                // pending.
                if (type == OpreateType.NEXT_VERIFY) {
                    UdbUiConfig.getInstance().onNextVerifyCancel();
                }
                mainHandler.post(InnerRunnable.forCancel(type, listener));
                listener = null;

                // A cancel is reported with result "error" and no user, uid or context, which
                // makes it indistinguishable from an error by result text alone.
                logResult(type, "error", null, null, "");
            }
        }
    }

    public static void notifyError(int errorcode, OpreateType type) {
        synchronized (lock) {
            if (listener != null) {
                mainHandler.post(InnerRunnable.forError(errorcode, type, listener));
                listener = null;

                // For example, errorcode 7 gives the result string "error with code=7".
                logResult(type, "error with code=" + errorcode, null, null, "");
            }
        }
    }

    protected static void logResult(OpreateType opType, String result, String user, String uid, String context) {
        try {
            // 单独记录op_type记录
            JSONObject optype_result = new JSONObject();
            optype_result.put("op_type", opType.toString());
            optype_result.put("result", result);
            // Milliseconds since the latest setCallbackState; for example, a flow set at 1000 and
            // notified at 3500 reports "2500".
            String timecost = Long.toString(System.currentTimeMillis() - startTime);
            // Appending "" turns a null flowName into the text "null" instead of passing null on.
            AuthStatReporter.getInstance().report("ui_log", 1, flowName + "", user, uid, context, timecost, optype_result.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 内部runnable，用于将结果回调到主线程
     */
    static class InnerRunnable implements Runnable {
        enum Call {
            onSuccess,
            onCancel,
            onError,
        }

        AuthUiCallback callback;

        Call call = Call.onCancel;

        AuthEvent.AuthBaseEvent event;
        OpreateType opType;

        int errorCode;

        /**
         * The private constructor forces use of the three factories, each of which sets call and
         * only the fields its callback method needs.
         */
        private InnerRunnable() {}

        public static InnerRunnable forSuccess(AuthEvent.AuthBaseEvent event,
                                               OpreateType opType, AuthUiCallback callback) {
            InnerRunnable runnable = new InnerRunnable();
            runnable.event = event;
            runnable.opType = opType;
            runnable.callback = callback;
            runnable.call = Call.onSuccess;
            return runnable;
        }

        public static InnerRunnable forCancel(OpreateType opType, AuthUiCallback callback) {
            InnerRunnable runnable = new InnerRunnable();
            runnable.opType = opType;
            runnable.callback = callback;
            runnable.call = Call.onCancel;
            return runnable;
        }

        public static InnerRunnable forError(int errorCode, OpreateType opType, AuthUiCallback callback) {
            InnerRunnable runnable = new InnerRunnable();
            runnable.errorCode = errorCode;
            runnable.opType = opType;
            runnable.callback = callback;
            runnable.call = Call.onError;
            return runnable;
        }

        @Override
        public void run() {
            if (callback == null) {
                return;
            }

            // This runs on the main looper because every factory result is posted through
            // mainHandler.
            switch (call) {
                case onSuccess:
                    callback.onSuccess(event, opType);
                    break;
                case onCancel:
                    callback.onCancel(opType);
                    break;
                case onError:
                    callback.onError(errorCode, opType);
                    break;
                default:break;
            }
        }
    }
}

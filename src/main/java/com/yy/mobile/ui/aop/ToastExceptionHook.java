/*
 * Keeps Toast.show from crashing the app. onToastShow receives the show call as a
 * ProceedingJoinPoint. On Android 7.1 it first swaps the toast's internal TN handler for a
 * ToastHandlerWarp by reflection, then proceeds and swallows whatever the real show throws.
 * ToastHandlerWarp forwards messages to the handler it replaced and logs exceptions from dispatch
 * instead of letting them reach the looper. The single instance is made at class load and handed
 * out by aspectOf, as in OneToucheLoginHook.
 */
package com.yy.mobile.ui.aop;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Field;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;

public class ToastExceptionHook {
    public static final String TAG = "ToastExceptionHook";

    public static ToastExceptionHook ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ToastExceptionHook();
    }

    public static ToastExceptionHook aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.yy.mobile.ui.aop.ToastExceptionHook", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    //Toast的问题，需要单独处理一下
    public void toastShow() {

    }

    public void onToastShow(ProceedingJoinPoint point) {
        Toast toast = (Toast) point.getTarget();
        // N_MR1 is API level 25, Android 7.1; the handler is swapped only on that version.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            MLog.info(TAG, "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
            hookToast(toast);
        }
        MLog.info(TAG, "onToastShow");

        //捕获 show() 抛出的异常，避免崩溃
        try {
            // Any Throwable from proceed, errors included, is printed and dropped, so the caller
            // sees show return normally.
            point.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    public void hookToast(Toast toast) {

        try {
            // Both fields are private platform internals; if either is absent, the exception is
            // printed and the toast keeps its original handler.
            Field sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            Field sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            // The previous handler is kept inside the wrapper so the platform's own message
            // handling still runs.
            sField_TN_Handler.set(tn, new ToastHandlerWarp(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ToastHandlerWarp extends Handler {
        private Handler mOriginHandler;

        ToastHandlerWarp(Handler handler) {
            mOriginHandler = handler;
        }

        @Override
        public void handleMessage(Message msg) {
            MLog.info(TAG, "execute ToastHandlerWarp handleMessage");
            mOriginHandler.handleMessage(msg);
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                MLog.info(TAG, "execute ToastHandlerWarp dispatchMessage");
                // Calling the original dispatchMessage keeps its callback and handleMessage
                // routing; only Exception is caught, so Errors still propagate.
                mOriginHandler.dispatchMessage(msg);
            } catch (Exception e) {
                MLog.error(TAG, "ToastHandlerWarp::dispatchMessage error, msg:%s", e.getMessage());
            }
        }
    }
}

/*
 * Shows toasts through one shared Toast instance and posts each request to the main thread. Empty
 * messages are dropped before posting. innerShowToast then shows only while the app counts as
 * foreground. It creates the toast on first use, swaps the text when the message changes, and
 * reshows an unchanged message only after its duration has passed, timed by oneTime and twoTime.
 * replaceToast and cancel act on the same static toast directly, without posting.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.StringRes;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.lifecycle.AppActiveDelegate;
import com.yy.mobile.ui.toast.Toast;

/**
 * toast的工具类，复用同一个toast，同一条消息在显示时长内不重复显示
 */
public class SingleToastUtil {

    public static String oldMsg;

    public static Toast toast = null;
    /**
     * oneTime is the time in milliseconds of the last actual show; twoTime is the time of the
     * current request.
     */
    public static long oneTime = 0;
    public static long twoTime = 0;

    public static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void showToast(final Context context, final String s) {
        // context is unused; the toast is always built from the app context.
        showToast(s);
    }

    /**
     * 显示消息
     * @param messageId 字符串Id
     */
    public static void showToast(@StringRes int messageId) {
        // The string is resolved on the calling thread; only the display is posted.
        showToast(GarvaToApp.getContext().getString(messageId), Toast.LENGTH_SHORT, Gravity.NO_GRAVITY);
    }

    /**
     * 显示消息
     * @param message 字符串
     */
    public static void showToast(final CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT, Gravity.NO_GRAVITY);
    }

    /**
     * 按指定gravity显示消息
     * @param message  字符串
     */
    public static void showToastGravity(final CharSequence message, final int type) {
        showToast(message, Toast.LENGTH_SHORT, type);
    }

    public static void showToast(final CharSequence message, final int type) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        mHandler.post(() -> innerShowToast(message, type, Gravity.NO_GRAVITY));
    }
    public static void showToast(final CharSequence message, final int type, final int gravity) {
        if(TextUtils.isEmpty(message)){
            return;
        }
        // Posting keeps every Toast call on the main looper, so callers may use any thread.
        mHandler.post(() -> innerShowToast(message, type, gravity));
    }

    public static void showToast(Context context, @StringRes int messageId) {
        showToast(context.getString(messageId));
    }


    public static void innerShowToast(final CharSequence s, final int type, final int gravity) {
        if (s == null) {
            return;
        }

        // 只接受短时(0)和长时(1)两种时长，其余按短时处理
        boolean isValidType = (type == Toast.LENGTH_SHORT || type == Toast.LENGTH_LONG);
        // Any other value falls back to short; for example, a type of 5 becomes LENGTH_SHORT.
        int duration = isValidType ? type : Toast.LENGTH_SHORT;
        // 应用在前台时才显示
        if (GarvaToApp.isAppVisible() || GarvaToApp.isForeground()||AppActiveDelegate.INSTANCE.isAppForeground()) {

            // On API 28 a new toast is built for every message, so repeats are never suppressed
            // there. This branch records oldMsg, so elsewhere the same next message goes through
            // the repeat check.
            if (toast == null || Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {

                // Without an app context no toast can be built, so the request is dropped and the
                // previous toast stays in the field.
                if (BasicConfig.getInstance().getAppContext() == null) {
                    return;
                }
                toast = Toast.makeText(BasicConfig.getInstance().getAppContext(), "", duration);
                oldMsg = s.toString();
                toast.setText(s);
                toast.setGravity(gravity,0,0);
                toast.show();
                oneTime = System.currentTimeMillis();

            } else {
                // twoTime is updated even when the repeat is dropped below, but oneTime only moves
                // on an actual show.
                twoTime = System.currentTimeMillis();

                // 消息内容没变时，距上次显示超过显示时长才再次显示
                if (s.equals(oldMsg)) {
                    // The wait is 2000 ms for short and 3500 ms for long. A short repeat 1500 ms
                    // after the last show is dropped; at 2100 ms it is shown again and oneTime
                    // moves forward.
                    long showTime = duration == Toast.LENGTH_SHORT ? 2000L : 3500L;
                    if (twoTime - oneTime > showTime) {
                        toast.show();
                        oneTime = twoTime;
                    }
                } else {
                    // 消息内容更换
                    oldMsg = s.toString();
                    // A new message reuses the existing toast, which keeps the duration it was
                    // created with; the new type only affects the repeat window.
                    toast.setText(s);
                    toast.setGravity(gravity,0,0);
                    toast.show();
                    oneTime = twoTime;

                }
            }

        }
    }

    /**
     * Changes the text without calling show or touching the timestamps, so a visible toast updates
     * in place and a hidden one stays hidden. With no toast yet, the message goes through the
     * normal posted path.
     */
    public static void replaceToast(String message) {
        if (toast == null) {
            showToast(message);
        } else {
            oldMsg = message;
            toast.setText(message);
        }
    }

    public static void cancel() {
        // Cancels the toast but keeps the instance, so the next message reuses it.
        if (toast != null) {
            toast.cancel();
        }
    }
}

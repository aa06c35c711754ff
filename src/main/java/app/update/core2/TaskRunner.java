package app.update.core2;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.util.MD5Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Runs the update library's callbacks on the main thread, and holds the request helpers that the
 * check and report URLs use.
 */
public final class TaskRunner {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void post(Runnable task) {
        mainHandler.post(task);
    }

    public static void post(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    /**
     * Drops the callbacks still waiting, so that a final one posted next is the last delivered.
     */
    public static void flush() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public static SimpleDateFormat dateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /**
     * The request signature: MD5 (lower-case hex) of the app id, the timestamp and the app key.
     */
    public static String sign(String appid, String timestamp, String appKey) {
        return MD5Utils.getMD5String(appid + timestamp + appKey);
    }
}

/*
 * Sends Runnables to the Android main thread through one shared SafeDispatchHandler built on the
 * main Looper, either at once or after a delay in milliseconds. It can also hand them to
 * ScheduledTask's shared instance for background work.
 */
package app.config;

import android.os.Looper;

import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.asynctask.ScheduledTask;

/**
 * 该类用于向主线程发送消息.<br>
 * 此类使用的Handler是{@link SafeDispatchHandler}实例.<br>
 */

public class MainThreadPoster {

    public static SafeDispatchHandler mainHandler = new SafeDispatchHandler(Looper.getMainLooper());

    /**
     * 该方法用于向主线程发送一个Runnable请求,并且在给定的delayMills时间后执行
     *
     * @param runnable    需要执行的runnable
     * @param delayMillis 延时该多长时间( 毫秒值)
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }



    /**
     * 该方法用于向主线程发送一个Runnable请求
     *
     * @param runnable 需要执行的runnable
     */
    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 该方法用于向子线程发送一个runnable请求
     *
     * @param runnable 需要执行的runnable
     */
    public static void postBackground(Runnable runnable) {
        // A delay of 0 asks ScheduledTask to run the runnable without waiting; this path does not
        // go through mainHandler.
        ScheduledTask.getInstance().scheduledDelayed(runnable, 0);
    }
}

package net.jalvovia.request;

import android.os.Handler;
import android.os.Looper;

import com.webank.mbank.wehttp2.WeOkHttp;

import okhttp3.Call;

/**
 * The HTTP client the requests run on: its settings (context) and the OkHttp call factory.
 */
public class RequestClient extends WeOkHttp {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public RequestClient() {
        super(new RequestContext());
    }

    public RequestContext context() {
        return (RequestContext) config;
    }

    public Call.Factory callFactory() {
        return client;
    }

    /**
     * Runs the task on the main thread: at once when already there, else posted.
     */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}

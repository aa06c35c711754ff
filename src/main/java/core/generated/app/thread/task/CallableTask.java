package core.generated.app.thread.task;

import com.webank.facelight.thread.TaskRunner;
import com.webank.normal.tools.WLogger;

import java.util.concurrent.Callable;

/**
 * Runs a Callable on TaskRunner's worker thread and hands its result to the callback on the main
 * thread. A task that throws is logged and its callback is not called.
 */
public class CallableTask<T> implements Runnable {
    public final Callable<T> callable;
    public final TaskRunner.ResultCallback<T> resultCallback;

    public CallableTask(Callable<T> callable, TaskRunner.ResultCallback<T> resultCallback) {
        this.callable = callable;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
        final T result;
        try {
            result = callable.call();
        } catch (Exception e) {
            WLogger.w(TaskRunner.TAG, "task failed: " + e);
            return;
        }
        if (resultCallback == null) {
            return;
        }
        TaskRunner.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                resultCallback.onResult(result);
            }
        });
    }
}

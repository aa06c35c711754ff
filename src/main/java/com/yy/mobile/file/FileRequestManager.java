package com.yy.mobile.file;

import android.os.Handler;
import android.os.Looper;

import com.yy.mobile.util.log.MLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs submitted file requests one after another on a worker thread, in the order they were
 * submitted, and delivers each one's response or failure to its listeners on the main thread.
 */
public class FileRequestManager {

    private static final FileRequestManager sInstance = new FileRequestManager();

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static FileRequestManager instance() {
        return sInstance;
    }

    public <T> void submitFileRequest(final FileRequest<T> request) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                execute(request);
            }
        });
    }

    private <T> void execute(final FileRequest<T> request) {
        final FileResponse<T> response;
        try {
            request.parseDataToResponse(request.performRequest());
            response = request.getResponse();
        } catch (Exception e) {
            MLog.error("FileRequest", "Request failed: " + request, e);
            deliverError(request, e instanceof FileRequestException
                    ? (FileRequestException) e : new FileRequestException(e));
            return;
        }
        if (response == null) {
            deliverError(request, new FileRequestException("No response for " + request));
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                FileResponseListener<T> listener = request.getSuccessListener();
                if (listener != null) {
                    listener.onResponse(response.result);
                }
            }
        });
    }

    private void deliverError(final FileRequest<?> request, final FileRequestException error) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                FileResponseErrorListener listener = request.getErrorListener();
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        });
    }
}

/*
 * Passes uploader events to an HTTP-style callback and a progress listener. A finished upload's
 * path goes to the callback as the response, and progress goes to the listener. Either target may
 * be null, in which case its events are dropped.
 */
package app.upload.util;

import com.yy.mobile.http2.builder.ProgressListener;
import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.yy.yycloud.bs2.uploader.IUploader;

public final class UploadEventListener implements IUploader.IUploaderEventListener {

    public final StringCallback callback;
    public final ProgressListener progressListener;

    public UploadEventListener(StringCallback callback, ProgressListener progressListener) {
        this.callback = callback;
        this.progressListener = progressListener;
    }

    @Override
    public void onStart(IUploader uploader){}

    @Override
    public void onComplete(IUploader uploader, String path) {
        if(callback != null) {
            callback.onResponse(path);
        }
    }

    @Override
    public void onError(IUploader uploader, int errorCode) {
        MLog.info("UploadMediaUtils", "error ", errorCode);
        if(callback != null) {
            // The error code becomes the exception message, so code 5 arrives as an exception
            // whose message is "5", with a null call.
            callback.onError(null, new Exception(String.valueOf(errorCode)));
        }
    }

    @Override
    public void onProcess(IUploader uploader, float progress, long total, long current) {
        if(progressListener != null) {
            // The arguments are passed in the order current, total. The float progress value is
            // not passed on.
            progressListener.onProgress(current, total);
        }
    }
}

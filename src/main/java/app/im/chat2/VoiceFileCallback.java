/*
 * Downloads a voice file to outputPath and passes the result on to an optional string callback. It
 * hands over the file's absolute path on success and the call and exception on failure.
 */
package app.im.chat2;

import com.yy.mobile.http2.callback.FileCallback;
import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;

import java.io.File;

import okhttp3.Call;

public class VoiceFileCallback extends FileCallback {
    public final Im1v1CoreImpl owner;
    public final StringCallback callback;

    public VoiceFileCallback(Im1v1CoreImpl owner, String outputPath, StringCallback callback) {
        super(outputPath);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onResponse(File response) {
        MLog.verbose("Im1v1CoreImpl", "downloadVoiceMsg onResponse = " + response.getAbsolutePath());
        // With no callback the download is only logged.
        if (this.callback != null) {
            // The wrapped StringCallback gets the local file path, not the response body.
            this.callback.onResponse(response.getAbsolutePath());
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.error("Im1v1CoreImpl", "downloadVoiceMsg error = " + e);
        if (this.callback != null) {
            this.callback.onError(call, e);
        }
    }
}

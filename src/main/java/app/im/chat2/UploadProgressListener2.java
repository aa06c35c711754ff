/*
 * Logs progress of a voice upload as current and total byte counts; it does nothing else.
 */
package app.im.chat2;

import com.yy.mobile.http2.builder.ProgressListener;
import com.yy.mobile.util.log.MLog;

public class UploadProgressListener2 implements ProgressListener {
    public final Im1v1CoreImpl owner;

    public UploadProgressListener2(Im1v1CoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(long current, long total) {
        MLog.verbose("Im1v1CoreImpl", "uploadAndSendVoiceMsg current:" + current + " total:" + total);
    }
}

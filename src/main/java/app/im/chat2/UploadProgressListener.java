/*
 * Upload progress listener that only logs each report, as current and total values, at verbose
 * level, and changes no state.
 */
package app.im.chat2;

import com.yy.mobile.http2.builder.ProgressListener;
import com.yy.mobile.util.log.MLog;

public class UploadProgressListener implements ProgressListener {
        public final Im1v1CoreImpl uploader;

        public UploadProgressListener(Im1v1CoreImpl uploader) {
            this.uploader=uploader;
        }

        @Override public void onProgress(long progress, long max) {
            MLog.verbose("Im1v1CoreImpl", "internalUploadAndSendVoiceMsg " +
                            "current:"+progress+" total:"+max);
        }
    }

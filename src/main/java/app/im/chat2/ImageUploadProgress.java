package app.im.chat2;

import com.garvato.business.im.Im1v1MsgInfo;
import com.yy.mobile.http2.builder.ProgressListener;
import com.yy.mobile.util.log.MLog;

/**
 * Logs the upload progress of an image message at verbose level.
 */
public class ImageUploadProgress implements ProgressListener {
    public final Im1v1CoreImpl uploader;
    public final Im1v1MsgInfo msgInfo;
    public final String path;

    public ImageUploadProgress(Im1v1CoreImpl uploader, Im1v1MsgInfo msgInfo, String path) {
        this.uploader = uploader;
        this.msgInfo = msgInfo;
        this.path = path;
    }

    @Override
    public void onProgress(long current, long total) {
        MLog.verbose("Im1v1CoreImpl", "uploadImage immsg id:" + msgInfo.getSeqId() + " path:" + path
                + " current:" + current + " total:" + total);
    }
}

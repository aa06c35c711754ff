/*
 * Starts an upload of a local path through the core service, with results and progress routed
 * through UploadEventListener.
 */
package app.upload.util;

import app.core.CoreLocator;

import com.yy.mobile.http2.builder.ProgressListener;
import com.yy.mobile.http2.callback.StringCallback;
import com.garvato.common.bs2.IUploadBS2Core;

public class UploadHelper {
    public static void upload2(String path, StringCallback callback, ProgressListener progressListener) {
        CoreLocator.getCore(IUploadBS2Core.class).upload("", path, "", new UploadEventListener(callback, progressListener));
    }
}

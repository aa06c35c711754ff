/*
 * Sends each log line from the HTTP client to WLogger at debug level under the WeHttp tag.
 */
package face.liveness.flow;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.mbank.wehttp2.WeLog;
import com.webank.normal.tools.WLogger;

public class WeHttpLogger implements WeLog.Logger {
    public final WbCloudFaceVerifySdk control;

    public WeHttpLogger(WbCloudFaceVerifySdk control) {
        this.control = control;
    }


    @Override
    public void log(String s) {
        WLogger.d("WeHttp", s);
    }

}

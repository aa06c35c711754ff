/*
 * Listens for a finished CDN fetch. It stores the CDN manager's config on the SDK instance, sets
 * the got-config flag and calls onConfigFetched with the saved context, which matches what the
 * timeout timer does after it stops the fetch.
 */
package face.liveness.flow;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import android.content.Context;

import com.webank.normal.tools.WLogger;

public class CdnFinishCallback implements com.webank.evretro.cdn.CdnManager.Listener {
    public final Context context;
    public final WbCloudFaceVerifySdk control;

    public CdnFinishCallback(WbCloudFaceVerifySdk control, Context context) {
        this.control = control;
        this.context = context;
    }

    @Override
    public void onFinish() {
        WLogger.d("WbFaceVerifyControl", "cdn finish!isGetConfig true");
        WbCloudFaceVerifySdk.setCdnConfig(control, WbCloudFaceVerifySdk.getCdnManager(control).getConfig());
        WbCloudFaceVerifySdk.setGetConfig(control, true);
        WbCloudFaceVerifySdk.onConfigFetched(control, context);
    }
}

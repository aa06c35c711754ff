package net.ixlefen;

import android.content.Context;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.normal.tools.WLogger;

/**
 * Starts the face-verification login once the CDN config wait is over.
 */
public final class CdnInfoHelper {
    private CdnInfoHelper() {
    }

    public static void login(String encKey, Context context) {
        WLogger.d("GetCdnInfo", "start login");
        WbCloudFaceVerifySdk.login(WbCloudFaceVerifySdk.getInstance(), context);
    }
}

/*
 * Limits how long the SDK waits for the CDN config. When the countdown runs out, the fetch is
 * stopped and the CDN manager's current config is stored on the SDK. The config is then marked as
 * fetched and passed on through onConfigFetched, which matches what CdnFinishCallback does on a
 * normal finish.
 */
package face.liveness.flow;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import android.content.Context;

import com.webank.normal.tools.WBCountDownTimer;
import com.webank.normal.tools.WLogger;

public class CdnConfigCountDownTimer extends WBCountDownTimer {
    public final Context context;
    public final WbCloudFaceVerifySdk control;

    public CdnConfigCountDownTimer(WbCloudFaceVerifySdk control, long millisInFuture, long countDownInterval, Context context) {
        super(millisInFuture, countDownInterval);
        this.control = control;
        this.context = context;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        WLogger.d("WbFaceVerifyControl", "get cdn out of time!no wait!");
        WbCloudFaceVerifySdk.getCdnManager(control).stopFetch(context);
        WbCloudFaceVerifySdk.setCdnConfig(control, WbCloudFaceVerifySdk.getCdnManager(control).getConfig());
        WbCloudFaceVerifySdk.setGetConfig(control, true);
        WbCloudFaceVerifySdk.onConfigFetched(control, context);
    }
}

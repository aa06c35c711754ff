package face.liveness.flow;

import android.content.Context;

import com.webank.normal.tools.WLogger;

public class CdnFinishCallback implements com.webank.evretro.cdn.a_2 {
    public final Context context;
    public final WbFaceVerifyControl control;

    public CdnFinishCallback(WbFaceVerifyControl control, Context context) {
        this.control = control;
        this.context = context;
    }

    /**
     * Same steps as the timeout path without a(context). The config is stored and marked fetched
     * before onConfigFetched.
     */
    @Override
    public void a() {
        WLogger.d("WbFaceVerifyControl", "cdn finish!isGetConfig true");
        WbFaceVerifyControl.setCdnConfig(control, WbFaceVerifyControl.getCdnManager(control).a());
        WbFaceVerifyControl.setGetConfig(control, true);
        WbFaceVerifyControl.onConfigFetched(control, context);
    }
}

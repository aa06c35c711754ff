/*
 * Receives the TuringCallback result: a nonzero return code is split into a stage and an error
 * code and logged, while success stores the Base64 result on the fragment and reports it at most
 * once. Exceptions are logged and sent as analytics, and the preview callbacks do nothing.
 */
package app.evretro.callback;

import android.util.Base64;

import app.analytics.WBAnalytics;

import com.tencent.turingcam.TuringCallback;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

public class TuringResultCallback implements TuringCallback {
    public final FaceVerifyFragment fragment;
    /**
     * Start time in System.currentTimeMillis milliseconds; on success the elapsed time is measured
     * from it.
     */
    public final long startTime;

    public TuringResultCallback(FaceVerifyFragment fragment, long startTime) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public void onPreviewAvailable() {
    }

    @Override
    public void onFinish(long retCode, byte[] result) {
        if (retCode != 0) {
            // Trace: retCode -200123 gives stage 2 and errCode -200123 % 200000 = -123; retCode -5
            // gives stage 0, so errCode is -5.
            int stage = (int) (retCode / -100000L);
            int errCode = stage == 0 ? (int) retCode : (int) (retCode % (stage * 100000));
            WLogger.e(FaceVerifyFragment.TAG, "retCode=" + retCode + ",Stage=" + stage + ",errCode=" + errCode);
            WBAnalytics.init(fragment.getActivity(), "turing_sdk_failed", "retCode=" + retCode + ",Stage=" + stage + ",errCode=" + errCode, null);
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            WLogger.d(FaceVerifyFragment.TAG, "get turingResult:" + elapsed);
            WBAnalytics.init(fragment.getActivity(), "turing_sdk_success", String.valueOf(elapsed), null);
            // The stored result is replaced on each success, but the flag below lets
            // reportTuringResult run only for the first one.
            FaceVerifyFragment.setTuringResult(fragment, Base64.encodeToString(result, Base64.NO_WRAP));
            if (!FaceVerifyFragment.isTuringResultGot(fragment)) {
                FaceVerifyFragment.setTuringResultGot(fragment, true);
                FaceVerifyFragment.reportTuringResult(fragment, FaceVerifyFragment.getTuringResult(fragment));
            }
        }
    }

    @Override
    public void onPreviewDestroyed() {
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
        WLogger.e(FaceVerifyFragment.TAG, e.getMessage());
        WBAnalytics.init(fragment.getActivity(), "turing_sdk_exception", e.getMessage(), null);
    }
}

package app.evretro.callback;

import android.util.Base64;

import app.analytics.WBAnalytics;

import com.tencent.turingcam.TuringCallback;
import com.webank.facelight.ui.fragment.b_2;
import com.webank.normal.tools.WLogger;

/**
 * Receives the Turing SDK result and records failure, success timing or exceptions.
 */
public class TuringResultCallback implements TuringCallback {
    public final b_2 fragment;
    public final long startTime;

    public TuringResultCallback(b_2 fragment, long startTime) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public void onPreviewAvailable() {
    }

    @Override
    public void onFinish(long retCode, byte[] result) {
        if (retCode != 0) {
            // Splits a failing code into stage and error. For example, -300012 gives stage 3, and
            // -300012 % 300000 gives errCode -12, since Java's % keeps the dividend's sign.
            int stage = (int) (retCode / -100000L);
            int errCode = (int) (retCode % (stage * 100000));
            WLogger.e(b_2.T(), "retCode=" + retCode + ",Stage=" + stage + ",errCode=" + errCode);
            WBAnalytics.init(fragment.getActivity(), "turing_sdk_failed", "retCode=" + retCode + ",Stage=" + stage + ",errCode=" + errCode, null);
        } else {
            // Elapsed time is in milliseconds since this callback was created with startTime.
            long elapsed = System.currentTimeMillis() - startTime;
            WLogger.d(b_2.T(), "get turingResult:" + elapsed);
            WBAnalytics.init(fragment.getActivity(), "turing_sdk_success", String.valueOf(elapsed), null);
            // NO_WRAP keeps the encoded result on a single line.
            b_2.j(fragment, Base64.encodeToString(result, Base64.NO_WRAP));
            // The flag is set before k runs, so a repeated success skips k unless the flag is
            // cleared.
            if (!b_2.b(fragment)) {
                b_2.b(fragment, true);
                b_2.k(fragment, b_2.t(fragment));
            }
        }
    }

    @Override
    public void onPreviewDestroyed() {
    }

    @Override
    public void onException(Throwable e) {
        e.printStackTrace();
        // getMessage() may be null, and it is logged as is.
        WLogger.e(b_2.T(), e.getMessage());
        WBAnalytics.init(fragment.getActivity(), "turing_sdk_exception", e.getMessage(), null);
    }
}

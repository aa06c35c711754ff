/*
 * Posted through runOnUiThread by CameraStateListener once preview starts. It moves the status to
 * step 2 only when the CDN config asks to find faces during preview, then shows the tip view and
 * first text view and starts recording.
 */
package app.evretro.callback;

import android.view.View;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

public class PreviewStartedTask implements Runnable {
    public final CameraStateListener listener;
    public PreviewStartedTask(CameraStateListener cameraStateListener) {
        this.listener = cameraStateListener;
    }
    @Override
    public void run() {
        if (FaceVerifyFragment.getFaceConfig(listener.fragment).getCdnConfig().isFindFaceOnPreview()) {
            WLogger.d(FaceVerifyFragment.TAG,"setCurrentStep(FaceVerifyStatus.Status.FINDFACE)");
            FaceVerifyFragment.getStatus(listener.fragment).setCurrentStep(2);
        }
        FaceVerifyFragment.getTipView(listener.fragment).setVisibility(View.VISIBLE);
        FaceVerifyFragment.getTextView1(listener.fragment).setVisibility(View.VISIBLE);
        FaceVerifyFragment.startRecording(listener.fragment);
    }
}

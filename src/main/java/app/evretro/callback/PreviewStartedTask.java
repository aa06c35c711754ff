package app.evretro.callback;

import android.view.View;

import com.webank.facelight.ui.fragment.b_2;
import com.webank.normal.tools.WLogger;

/**
 * Posted to the UI thread by previewAfterStart because it changes view visibility.
 */
public class PreviewStartedTask implements Runnable {
    public final CameraStateListener listener;
    public PreviewStartedTask(CameraStateListener cameraStateListener) {
        this.listener = cameraStateListener;
    }
    @Override
    public void run() {
        // Step 2 is set only when this flag holds; both views become visible either way.
        if (b_2.G(listener.fragment).J().B()) {
            WLogger.d(b_2.T(),"setCurrentStep(FaceVerifyStatus.Status.FINDFACE)");
            b_2.A(listener.fragment).b(2);
        }
        b_2.v(listener.fragment).setVisibility(View.VISIBLE);
        b_2.J(listener.fragment).setVisibility(View.VISIBLE);
        b_2.S(listener.fragment);
    }
}

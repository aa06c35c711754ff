package app.evretro.callback;

import com.webank.facelight.ui.fragment.b_2;
import com.webank.mbank.wecamera.preview.WePreviewCallback;

import app.face.lib.camera.preview.PreviewFrame;

/**
 * 预览帧到达时回调
 */
public class PreviewArrivalCallback implements WePreviewCallback {
    public final b_2 fragment;
    public PreviewArrivalCallback(b_2 faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }
    @Override
    public void arrive(PreviewFrame previewFrame) {
        // Every frame reaches the fragment first; only when K is true is it also queued for
        // WeMediaManager.
        b_2.a(fragment,previewFrame);
        if (b_2.K(fragment)) {
            b_2.L(fragment).submit(new PreviewFrameTask(this,previewFrame));
        }
    }
}

/*
 * Passes camera preview frames to the face verification fragment and, during recording, to the
 * fragment's record executor through PreviewFrameTask, so each recorded frame is handled by a
 * separate task.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.mbank.wecamera.preview.WePreviewCallback;

import app.face.lib.camera.preview.PreviewFrame;

/**
 * 预览帧到达时回调
 */
public class PreviewArrivalCallback implements WePreviewCallback {
    public final FaceVerifyFragment fragment;
    public PreviewArrivalCallback(FaceVerifyFragment faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }
    @Override
    public void arrive(PreviewFrame previewFrame) {
        // Every frame reaches the fragment first; only while recording is it also queued for
        // WeMediaManager.
        FaceVerifyFragment.setLatestFrame(fragment,previewFrame);
        if (FaceVerifyFragment.isRecording(fragment)) {
            FaceVerifyFragment.getRecordExecutor(fragment).submit(new PreviewFrameTask(this,previewFrame));
        }
    }
}

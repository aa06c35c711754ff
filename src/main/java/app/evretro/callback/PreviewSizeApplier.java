package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

/**
 * Applies the stored preview width and height to the preview mask, width first and height second.
 */
public class PreviewSizeApplier implements Runnable {
    public final FaceVerifyFragment fragment;
    public PreviewSizeApplier(FaceVerifyFragment faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }

    @Override
    public void run() {
        FaceVerifyFragment.getHandler(fragment).setPreviewSize(FaceVerifyFragment.getPreviewWidth(fragment), FaceVerifyFragment.getPreviewHeight(fragment));
    }
}

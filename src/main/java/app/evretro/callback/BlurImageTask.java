package app.evretro.callback;

import android.graphics.Bitmap;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

/**
 * 毛玻璃
 */
public class BlurImageTask implements Runnable {
    /**
     * Sets the blurred bitmap on the preview mask first, so the image is in place before it is shown.
     */
    public final FaceVerifyFragment fragment;
    public final Bitmap blurBitmap;
    public BlurImageTask(FaceVerifyFragment faceLiveFragment, Bitmap bitmap) {
        this.fragment = faceLiveFragment;
        this.blurBitmap = bitmap;
    }

    @Override
    public void run() {
        FaceVerifyFragment.getHandler(fragment).setBlurImageView(blurBitmap);
        FaceVerifyFragment.getHandler(fragment).showBlurImage();
    }
}

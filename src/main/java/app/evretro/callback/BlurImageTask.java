package app.evretro.callback;

import android.graphics.Bitmap;

import com.webank.facelight.ui.fragment.b_2;

/**
 * 毛玻璃
 */
public class BlurImageTask implements Runnable {
    /**
     * Sets the blurred bitmap on c's view first, so the image is in place before c() runs.
     */
    public final b_2 fragment;
    public final Bitmap blurBitmap;
    public BlurImageTask(b_2 faceLiveFragment, Bitmap bitmap) {
        this.fragment = faceLiveFragment;
        this.blurBitmap = bitmap;
    }

    @Override
    public void run() {
        b_2.c(fragment).setBlurImageView(blurBitmap);
        b_2.c(fragment).c();
    }
}

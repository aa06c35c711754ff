/*
 * Runnable posted to the UI thread by ReflectLiveCallback that hands one color-matrix filter from
 * the reflection liveness check to the fragment's mask view.
 */
package app.evretro.callback;

import android.graphics.ColorMatrixColorFilter;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class ColorFilterTask
        implements Runnable
{
    public final ReflectLiveCallback owner;
    public final ColorMatrixColorFilter filter;

    public ColorFilterTask(ReflectLiveCallback reflectLiveCallback, ColorMatrixColorFilter colorMatrixColorFilter) {
        this.owner = reflectLiveCallback;
        this.filter = colorMatrixColorFilter;
    }

    @Override
    public void run()
    {
        // When the mask view is absent the filter is dropped without error.
        if (FaceVerifyFragment.getMaskView(this.owner.fragment) != null)
            FaceVerifyFragment.getMaskView(this.owner.fragment).setmColorMatrixColorFilter(this.filter);
    }
}

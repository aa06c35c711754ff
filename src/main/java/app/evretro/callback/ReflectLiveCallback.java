package app.evretro.callback;

import android.graphics.ColorMatrixColorFilter;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

/**
 * Callbacks from the reflection liveness check. getReflectBrightness() supplies the current brightness, onReflectStart only
 * logs the start time, and color filters go to the mask view.
 */
public class ReflectLiveCallback
        implements YTAGReflectLiveCheckInterface.ReflectListener
{
  public final FaceVerifyFragment fragment;

    public ReflectLiveCallback(FaceVerifyFragment faceVerifyFragment) {
        this.fragment = faceVerifyFragment;
    }

    @Override
    public float getReflectBrightness()
    {
      return FaceVerifyFragment.getReflectBrightness(this.fragment);
    }

    @Override
    public void onReflectStart(long time)
  {
    WLogger.d(FaceVerifyFragment.TAG, "on reflection start " + time);
  }

    @Override
    public void onReflectEvent(ColorMatrixColorFilter colorFilter, float brightness)
    {
      // the mask view may only be touched on the UI thread
      ThreadOperate.runOnUiThread(new ColorFilterTask(this, colorFilter));
    }
}

package app.evretro.callback;

import android.graphics.ColorMatrixColorFilter;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

/**
 * Callbacks from the reflection liveness check. a() supplies the current brightness, a(long) only
 * logs the start time, and color filters go to the mask view.
 */
public class ReflectLiveCallback
        implements YTAGReflectLiveCheckInterface.b_2
{
  public final FaceVerifyFragment fragment;

    public ReflectLiveCallback(FaceVerifyFragment faceVerifyFragment) {
        this.fragment = faceVerifyFragment;
    }

    @Override
    public float a()
    {
      return FaceVerifyFragment.getReflectBrightness(this.fragment);
    }

    @Override
    public void a(long time)
  {
    WLogger.d(FaceVerifyFragment.TAG, "on reflection start " + time);
  }

    @Override
    public void a(ColorMatrixColorFilter colorFilter, float brightness)
    {
      // the mask view may only be touched on the UI thread
      ThreadOperate.runOnUiThread(new ColorFilterTask(this, colorFilter));
    }
}

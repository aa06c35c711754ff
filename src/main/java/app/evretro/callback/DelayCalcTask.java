/*
 * Listener the face process calls when its delay calculation fires. It moves the fragment's light
 * state to 3 only when the current state is 2. In "white" color mode it then posts
 * ResetTextColorTask to the UI thread to turn the tip texts black. From any other state it only
 * logs a warning and leaves the state unchanged.
 */
package app.evretro.callback;

import com.webank.facelight.process.FaceProcess;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class DelayCalcTask
        implements FaceProcess.DelayCalcListener
{
  public final FaceVerifyFragment fragment;

    public DelayCalcTask(FaceVerifyFragment faceVerifyFragment) {
        this.fragment = faceVerifyFragment;
    }

    @Override
    public void onDelayCalc()
    {
      WLogger.d(FaceVerifyFragment.TAG, "onDelayCalc");
      if (FaceVerifyFragment.getLightState(this.fragment) == 2)
      {
        FaceVerifyFragment.setLightState(this.fragment, 3);
        if (FaceVerifyFragment.getFaceConfig(this.fragment).getColorMode().equals("white"))
          ThreadOperate.runOnUiThread(new ResetTextColorTask(this));
      }
      else
    {
      WLogger.w(FaceVerifyFragment.TAG, "curLightState：" + FaceVerifyFragment.getLightState(this.fragment) + ",cant switch to STATE_DETECT_DELAY");
    }
    }
}

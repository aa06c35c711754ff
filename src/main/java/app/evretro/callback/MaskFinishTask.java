package app.evretro.callback;

import android.view.View;
import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

public class MaskFinishTask
  implements Runnable
{
  public final FaceVerifyFragment fragment;

  public MaskFinishTask(FaceVerifyFragment faceVerifyFragment)
  {
    this.fragment = faceVerifyFragment;
  }

  @Override
  public void run()
  {
    WLogger.d(FaceVerifyFragment.TAG, "RPT_FINISH! mask gone!");
    // Unlike HideMaskTask there is no null check, so both the mask view and the border view must
    // exist.
    FaceVerifyFragment.getMaskView(this.fragment).setVisibility(View.GONE);
    FaceVerifyFragment.getBorderView(this.fragment).setBorderColor(this.fragment.getColorById(R.color.wbcf_initial_border));
  }
}

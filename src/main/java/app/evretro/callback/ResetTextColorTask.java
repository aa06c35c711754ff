/*
 * Runnable posted by DelayCalcTask in white color mode. It sets both of the verify fragment's tip
 * text views to the wbcf_black_text color, reaching the fragment through the task. There is no
 * null check, so both text views must exist when it runs.
 */
package app.evretro.callback;

import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class ResetTextColorTask
        implements Runnable
{
  public final DelayCalcTask owner;

    public ResetTextColorTask(DelayCalcTask delayCalcTask) {
        this.owner = delayCalcTask;
    }

    @Override
    public void run()
    {
      FaceVerifyFragment.getTextView1(this.owner.fragment).setTextColor(this.owner.fragment.getColorById(R.color.wbcf_black_text));
      FaceVerifyFragment.getTextView2(this.owner.fragment).setTextColor(this.owner.fragment.getColorById(R.color.wbcf_black_text));
    }
}

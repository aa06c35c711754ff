/*
 * Runnable that sets the verify fragment's mask view to GONE, which removes it from layout as well
 * as hiding it.
 */
package app.evretro.callback;

import android.view.View;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class HideMaskTask
        implements Runnable
{
  public final FaceVerifyFragment fragment;

    public HideMaskTask(FaceVerifyFragment faceVerifyFragment)
    {
      this.fragment = faceVerifyFragment;
    }

    @Override
    public void run()
    {
      // Does nothing when there is no mask view.
      if (FaceVerifyFragment.getMaskView(this.fragment) != null)
        FaceVerifyFragment.getMaskView(this.fragment).setVisibility(View.GONE);
    }
}

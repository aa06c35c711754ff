/*
 * Runnable that runs the verify fragment's initialization step when run, so the code that posts it
 * decides when and on which thread that happens.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class FragmentInitTask
        implements Runnable
{
  public final FaceVerifyFragment fragment;

    public FragmentInitTask(FaceVerifyFragment faceVerifyFragment)
    {
      this.fragment = faceVerifyFragment;
    }

    @Override
    public void run()
    {
      FaceVerifyFragment.initFragment(this.fragment);
    }
}

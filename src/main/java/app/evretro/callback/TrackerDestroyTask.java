/*
 * Runnable that releases the verify fragment's face tracker if one is present. It logs to both the
 * debug log and the fragment's log, calls destroy, and then clears the fragment's reference.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

public class TrackerDestroyTask
        implements Runnable
{
  public final FaceVerifyFragment fragment;

    public TrackerDestroyTask(FaceVerifyFragment faceVerifyFragment)
    {
      this.fragment = faceVerifyFragment;
    }

    @Override
    public void run()
    {
      if (FaceVerifyFragment.getFaceTracker(this.fragment) != null)
      {
        WLogger.d(FaceVerifyFragment.TAG, "yttracker destroy");
        FaceVerifyFragment.appendLog(this.fragment, FaceVerifyFragment.TAG, "yttracker destroy");
        FaceVerifyFragment.getFaceTracker(this.fragment).destroy();
        // Clearing the field means a second run finds null and does nothing, and later code cannot
        // reach the destroyed tracker.
        FaceVerifyFragment.setFaceTracker(this.fragment, null);
      }
    }
}

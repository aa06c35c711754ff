/*
 * Posted to the UI thread by LivenessCallback.onFailed. It schedules NativeProcessErrorTask on the
 * fragment handler's task widget with a 50 delay, and that task sets the native-process error
 * domain.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class ErrorUploadTask
  implements Runnable
{
  public final LivenessCallback callback;

  public ErrorUploadTask(LivenessCallback livenessCallback)
  {
    this.callback = livenessCallback;
  }

  @Override
  public void run()
  {
    FaceVerifyFragment.getHandler(this.callback.fragment).getTaskWidget().startTask(50, new NativeProcessErrorTask(this));
  }
}

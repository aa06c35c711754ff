/*
 * Task-widget listener at the end of the chain started by a liveness failure. On completion it
 * sets the fragment's error domain to WBFaceErrorDomainNativeProcess, reaching the fragment
 * through ErrorUploadTask and its LivenessCallback.
 */
package app.evretro.callback;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.facelight.ui.widget.TaskWidget;

public class NativeProcessErrorTask
  implements TaskWidget.Listener
{
  public final ErrorUploadTask task;

    public NativeProcessErrorTask(ErrorUploadTask errorUploadTask) {
        this.task = errorUploadTask;
    }

    @Override
    public void onComplete()
    {
      FaceVerifyFragment.setErrorDomain(this.task.callback.fragment, "WBFaceErrorDomainNativeProcess");
    }
}

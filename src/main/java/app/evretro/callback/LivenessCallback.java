/*
 * Receives the liveness check outcome for one verify fragment. On failure it stores error code
 * "41009" with the native code and message appended, and hands error-domain tagging to the UI
 * thread and the task widget. On success it encodes the pack's AGin data onto the fragment, then
 * prepares and starts the upload.
 */
package app.evretro.callback;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine.FullPack;
import app.codec.PackEncoder;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

/**
 * Outcome of the liveness check. onFailed(int, ...) reports failure and onSuccess(FullPack) success. Both set
 * light state 4 and end with updateState.
 */
public class LivenessCallback
  implements YTAGReflectLiveCheckInterface.LiveCheckResult
{
  public final FaceVerifyFragment fragment;

  public LivenessCallback(FaceVerifyFragment faceVerifyFragment)
  {
    this.fragment = faceVerifyFragment;
  }

  @Override
  public void onFailed(int code, String enMsg, String desc)
  {
    FaceVerifyFragment.setLightState(this.fragment, 4);
    FaceVerifyFragment.setErrorCode(this.fragment, "41009");
    // The message becomes the previous face message, the native code and enMsg joined by commas,
    // for example "msg,3,err".
    FaceVerifyFragment.setErrorMsg(this.fragment, FaceVerifyFragment.getFaceMsg(this.fragment) + "," + code + "," + enMsg);
    // The domain tagging runs later on the UI thread after a task-widget delay, so updateState
    // below can run before the domain is set.
    ThreadOperate.runOnUiThread(new ErrorUploadTask(this));
    FaceVerifyFragment.updateState(this.fragment);
  }

  @Override
  public void onSuccess(FullPack fullPack)
  {
    WLogger.i(FaceVerifyFragment.TAG, "on start succeed!!!!!");
    // The encoded pack is set first, then the light state; the upload is prepared and started
    // before updateState runs.
    FaceVerifyFragment.setEncodedPack(this.fragment, PackEncoder.encode(fullPack.AGin));
    FaceVerifyFragment.setLightState(this.fragment, 4);
    FaceVerifyFragment.prepareUpload(this.fragment);
    WLogger.d(FaceVerifyFragment.TAG, "onUpload end go to upload");
    FaceVerifyFragment.getUploader(this.fragment).upload();
    FaceVerifyFragment.updateState(this.fragment);
  }
}

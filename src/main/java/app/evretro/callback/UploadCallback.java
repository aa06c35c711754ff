/*
 * HTTP callback for the reflection-mode comparison upload. onSuccess and onFailed first dismiss
 * and clear the fragment's loading dialog if one exists. Each then hands the outcome to a
 * task-widget task after a 50 delay: CompareResultHandler receives the response, and
 * CompareErrorCallback receives the HTTP code and message. onFinish deletes the recorded H264
 * video in standard mode when the fragment's delete flag allows it; onStart does nothing.
 */
package app.evretro.callback;

import app.analytics.WBAnalytics;
import app.crypto.FileDeleter;
import com.webank.facelight.net.GetGradeFaceCompareResult;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

import java.io.IOException;

public class UploadCallback
  implements WeReq.Callback<GetGradeFaceCompareResult.GetResultReflectModeResponse>
{
  public final FaceVerifyFragment fragment;
  /**
   * Key that CompareResultHandler uses to decrypt the response payload.
   */
  public final String decryptKey;
  /**
   * Used by CompareResultHandler only as an analytics property when decryption fails.
   */
  public final String encryptKey;

  public UploadCallback(FaceVerifyFragment faceVerifyFragment, String decryptKey, String encryptKey)
  {
    this.fragment = faceVerifyFragment;
    this.decryptKey = decryptKey;
    this.encryptKey = encryptKey;
  }

  @Override
  public void onFailed(WeReq request, WeReq.ErrType errType, int httpResponseCode, String errMsg, IOException e)
  {
    WLogger.e(FaceVerifyFragment.TAG, "upload onFailed！" + errMsg);
    // The analytics text joins the HTTP code and message with "+"; for example, 500 and "timeout"
    // give "500+timeout".
    WBAnalytics.init(this.fragment.getActivity(), "facepage_upload_network_error", httpResponseCode + "+" + errMsg, null);
    if (FaceVerifyFragment.getLoadingDialog(this.fragment) != null)
    {
      FaceVerifyFragment.getLoadingDialog(this.fragment).dismiss();
      // The field is cleared after dismissing, so the null check in the other callback skips a
      // second dismiss.
      FaceVerifyFragment.setLoadingDialog(this.fragment, null);
    }
    FaceVerifyFragment.getHandler(this.fragment).getTaskWidget().startTask(50, new CompareErrorCallback(this, httpResponseCode, errMsg));
  }

  @Override
  public void onFinish()
  {
    WLogger.d(FaceVerifyFragment.TAG, "upload onFinish!");
    // Non-standard mode keeps the video; in standard mode, deletion also needs the fragment's
    // delete flag.
    if (!FaceVerifyFragment.getFaceConfig(this.fragment).isNonStandardMode())
    {
      WLogger.d(FaceVerifyFragment.TAG, "standard mode,need delete origin video.");
      if (FaceVerifyFragment.isDeleteVideoEnabled(this.fragment))
      {
        WLogger.d(FaceVerifyFragment.TAG, "DELETE origin long video file");
        FileDeleter.delete(WeMediaManager.getInstance().getH264Path());
      }
    }
  }

  @Override
  public void onStart(WeReq request)
  {
  }

  @Override
  public void onSuccess(WeReq request, GetGradeFaceCompareResult.GetResultReflectModeResponse uploadResponse)
  {
    WLogger.d(FaceVerifyFragment.TAG, "upload onSuccess");
    if (FaceVerifyFragment.getLoadingDialog(this.fragment) != null)
    {
      FaceVerifyFragment.getLoadingDialog(this.fragment).dismiss();
      FaceVerifyFragment.setLoadingDialog(this.fragment, null);
    }
    FaceVerifyFragment.getHandler(this.fragment).getTaskWidget().startTask(50, new CompareResultHandler(this, uploadResponse));
  }
}
